package com.google.android.gms.ads;

/** Stand-in for Google Play services' ad request, as built by {@link f_2}. It carries nothing. */
public final class AdRequest {

    AdRequest() {
    }
}
