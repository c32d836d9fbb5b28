package com.google.android.gms.d;

import android.os.Build;

import java.util.Map;

class z extends ah {

    private static final String a = com.google.android.gms.c.e.DEVICE_NAME.toString();

    public z() {
        super(a);
    }

    public com.google.android.gms.c.r a(Map map) {
        String s = Build.MANUFACTURER;
        String s1 = Build.MODEL;
        if (!s1.startsWith(s) && !s.equals("unknown")) {
            s1 = (new StringBuilder()).append(s).append(" ").append(s1).toString();
        }
        return ec.e(s1);
    }

    public boolean a() {
        return true;
    }

}
