package com.google.android.gms.c;

/** Stand-in for the Google Play services value that d.y and d.z return: it wraps one object. */
public final class r {

    public final Object a;

    public r(Object value) {
        a = value;
    }
}
