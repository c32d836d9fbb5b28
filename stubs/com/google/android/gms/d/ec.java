package com.google.android.gms.d;

import com.google.android.gms.c.r;

/** Stand-in for the Google Play services helpers that make values of type {@link r}. */
final class ec {

    private static final r DEFAULT = new r("");

    /** Wraps an object into a value. */
    static r e(Object object) {
        return new r(object);
    }

    /** The default value, given when there is nothing to wrap. */
    static r f() {
        return DEFAULT;
    }
}
