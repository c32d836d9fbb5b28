/*
 * Reads the Android ID from secure settings through the context's content resolver and returns it
 * via ec.e, or ec.f() when the setting reads null.
 */
package com.google.android.gms.d;

import android.content.Context;
import android.provider.Settings;

import java.util.Map;

class y extends ah {

    private static final String a = com.google.android.gms.c.e.DEVICE_ID.toString();
    private final Context b;

    public y(Context context) {
        super(a);
        b = context;
    }

    public com.google.android.gms.c.r a(Map map) {
        String androidId = a(b);
        if (androidId == null) {
            return ec.f();
        } else {
            return ec.e(androidId);
        }
    }

    /**
     * Protected, so a subclass can replace the lookup, and a(Map) then uses the replacement's
     * result.
     */
    protected String a(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public boolean a() {
        return true;
    }

}
