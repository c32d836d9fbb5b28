package com.zalravel.ryan.trianglesolver;

import android.view.MotionEvent;
import android.view.View;

/** OnTouchListener for side A.
 * Sets selected side to the associated side of all possible
 * calculated sides. */
class SideATouchListener implements View.OnTouchListener {

    final MainActivity activity;

    SideATouchListener(MainActivity main) {
        activity = main;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.selectedSide = 1;
        return false;
    }
}
