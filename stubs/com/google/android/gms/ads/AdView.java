package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for Google Play services' banner ad view: the ad service is not
 * rebuilt here. It holds the ad slot in the layout, loads nothing and shows nothing.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes an ad request; the stand-in has no ad service to send it to. */
    public void loadAd(AdRequest request) {
    }
}
