package com.google.android.gms.d;

import com.google.android.gms.c.r;

import java.util.Map;

/** Stand-in for the Google Play services base of a function that d.y and d.z extend. */
abstract class ah {

    final String id;

    ah(String functionId) {
        id = functionId;
    }

    /** Evaluates the function with its named arguments. */
    public abstract r a(Map map);

    /** Whether the function gives the same value on every call. */
    public abstract boolean a();
}
