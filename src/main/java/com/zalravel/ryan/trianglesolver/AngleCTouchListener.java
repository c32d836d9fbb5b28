package com.zalravel.ryan.trianglesolver;

import android.view.MotionEvent;
import android.view.View;

/** OnTouchListener for angle C.
 * Sets selected side to the associated side of all possible
 * calculated sides. */
class AngleCTouchListener implements View.OnTouchListener {

    final MainActivity activity;

    AngleCTouchListener(MainActivity main) {
        activity = main;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Angle codes 4-6 follow the side codes 1-3. Returning false leaves the touch to the field
        // itself.
        activity.selectedSide = 6;
        return false;
    }
}
