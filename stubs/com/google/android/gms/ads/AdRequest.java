package com.google.android.gms.ads;

/** Stand-in for Google Play services' ad request, as built by its {@link Builder}. It carries nothing. */
public final class AdRequest {

    AdRequest() {
    }

    /** Stand-in for Google Play services' ad request builder: builds an empty {@link AdRequest}. */
    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
