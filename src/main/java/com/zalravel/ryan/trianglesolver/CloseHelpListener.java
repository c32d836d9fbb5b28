/*
 * Dismisses the activity's help popup on click; helpPopup must be set before any click, since it
 * is dereferenced unchecked.
 */
package com.zalravel.ryan.trianglesolver;

import android.view.View;

/** OnClickListener that dismisses the help popup. */
class CloseHelpListener implements View.OnClickListener {

    final MainActivity activity;

    CloseHelpListener(MainActivity main) {
        activity = main;
    }

    @Override
    public void onClick(View v) {
        activity.helpPopup.dismiss();
    }
}
