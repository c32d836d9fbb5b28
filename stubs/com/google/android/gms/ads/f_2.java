package com.google.android.gms.ads;

/** Stand-in for Google Play services' ad request builder: builds an empty {@link AdRequest}. */
public final class f_2 {

    public AdRequest a() {
        return new AdRequest();
    }
}
