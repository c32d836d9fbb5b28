package com.zalravel.ryan.trianglesolver;

import android.view.MotionEvent;
import android.view.View;

/** OnTouchListener for angle A.
 * Sets selected side to the associated side of all possible
 * calculated sides. */
class AngleATouchListener implements View.OnTouchListener {

    final MainActivity activity;

    AngleATouchListener(MainActivity main) {
        activity = main;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Angle codes 4-6 follow the side codes 1-3. Returning false leaves the touch to the field
        // itself.
        activity.selectedSide = 4;
        return false;
    }
}
