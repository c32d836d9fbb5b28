package com.google.android.gms.c;

/** Stand-in for the Google Play services interface that ab implements: a step over two blocks. */
interface v {

    void a(byte[] blockIn, byte[] blockOut);
}
