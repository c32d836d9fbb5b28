/*
 * Shows the activity's shared help popup on click, then hides the soft keyboard.
 */
package com.zalravel.ryan.trianglesolver;

import android.view.Gravity;
import android.view.View;

/** OnClickListener for the help button.
 * Creates help pop-up. */
class HelpClickListener implements View.OnClickListener {

    final MainActivity activity;
    final View anchorView;

    HelpClickListener(MainActivity main, View view) {
        activity = main;
        anchorView = view;
    }

    @Override
    public void onClick(View v) {
        // Gravity.CENTER with zero offsets centres the popup in the anchor view's window.
        activity.helpPopup.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        activity.hideKeyboard();
    }
}
