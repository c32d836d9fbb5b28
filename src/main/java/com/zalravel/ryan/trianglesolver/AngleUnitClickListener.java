package com.zalravel.ryan.trianglesolver;

import android.view.View;
import android.widget.RadioButton;

/** OnClickListener to toggle Angle Units.
 * If radio button is pressed, toggles angle units for displayed angles.
 * It then dismisses the confirmation pop-up. */
class AngleUnitClickListener implements View.OnClickListener {

    final MainActivity activity;
    final RadioButton radioButton;

    AngleUnitClickListener(MainActivity main, RadioButton radio) {
        activity = main;
        radioButton = radio;
    }

    /**
     * Runs from the options popup's close button, so the unit comes from the radio state at that
     * moment. Checked means degrees.
     */
    @Override
    public void onClick(View v) {

        // Toggle angle unit (degrees and radians); confirm to user via displayed message
        if (radioButton.isChecked()) {
            activity.radians = false;
            activity.anglesText.setText("Angles  (deg)");
        } else {
            activity.radians = true;
            activity.anglesText.setText("Angles  (rad)");
        }

        // Dismissed on every click, whichever unit was chosen.
        activity.optionsPopup.dismiss();
    }
}
