package com.google.android.gms.ads.c;

/** Stand-in for the Google Play services type that d.x returns; nothing calls a member of it. */
public interface b {
}
