package com.google.android.gms.c;

/** Stand-in for the Google Play services names of the functions that d.y and d.z provide. */
public enum e {
    DEVICE_ID,
    DEVICE_NAME
}
