package com.zalravel.ryan.trianglesolver;

import android.view.MotionEvent;
import android.view.View;

/** OnTouchListener for side C.
 * Sets selected side to the associated side of all possible
 * calculated sides. */
class SideCTouchListener implements View.OnTouchListener {

    final MainActivity activity;

    SideCTouchListener(MainActivity main) {
        activity = main;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.selectedSide = 3;
        return false;
    }
}
