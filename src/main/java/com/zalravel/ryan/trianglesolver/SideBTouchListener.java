package com.zalravel.ryan.trianglesolver;

import android.view.MotionEvent;
import android.view.View;

/** OnTouchListener for side B.
 * Sets selected side to the associated side of all possible
 * calculated sides. */
class SideBTouchListener implements View.OnTouchListener {

    final MainActivity activity;

    SideBTouchListener(MainActivity main) {
        activity = main;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.selectedSide = 2;
        return false;
    }
}
