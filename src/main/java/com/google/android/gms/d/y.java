package com.google.android.gms.d;

import android.content.Context;

import java.util.Map;

class y extends ah {

    private static final String a = com.google.android.gms.c.e.DEVICE_ID.toString();
    private final Context b;

    public y(Context context1) {
        super(a);
        b = context1;
    }

    public com.google.android.gms.c.r a(Map map) {
        String androidId = a(b);
        if (androidId == null) {
            return ec.f();
        } else {
            return ec.e(androidId);
        }
    }

    protected String a(Context context1) {
        return android.provider.Settings.Secure.getString(context1.getContentResolver(), "android_id");
    }

    public boolean a() {
        return true;
    }

}
