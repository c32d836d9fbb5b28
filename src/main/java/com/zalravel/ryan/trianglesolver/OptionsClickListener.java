/*
 * Shows the activity's shared options popup on click, then hides the soft keyboard.
 */
package com.zalravel.ryan.trianglesolver;

import android.view.Gravity;
import android.view.View;

/** OnClickListener for the option button.
 * Creates an option pop-up. */
class OptionsClickListener implements View.OnClickListener {

    final MainActivity activity;
    final View anchorView;

    OptionsClickListener(MainActivity main, View view) {
        activity = main;
        anchorView = view;
    }

    @Override
    public void onClick(View v) {
        // Gravity.CENTER with zero offsets centres the popup in the anchor view's window.
        activity.optionsPopup.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        activity.hideKeyboard();
    }
}
