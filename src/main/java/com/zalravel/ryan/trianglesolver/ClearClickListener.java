/*
 * Resets the solver screen on click. It hides the keyboard, empties the six inputs and the area
 * output, and restores the prompt message. It swaps in a fresh stored solution, restores the
 * default text colour and clears the solved flag.
 */
package com.zalravel.ryan.trianglesolver;

import android.graphics.Color;
import android.view.View;

public class ClearClickListener implements View.OnClickListener {

    /**
     * Opaque colour used on the six inputs and the message after a clear.
     */
    static final int defaultColor = Color.argb(255, 224, 219, 209);

    MainActivity activity;

    public ClearClickListener(MainActivity main) {
        activity = main;
    }

    @Override
    public void onClick(View v) {

        // Reset solution values and area output; replace message with default text
        Double[] reset = new Double[6];
        activity.hideKeyboard();

        activity.sideAField.setText(null);
        activity.sideBField.setText(null);
        activity.sideCField.setText(null);
        activity.angleAField.setText(null);
        activity.angleBField.setText(null);
        activity.angleCField.setText(null);
        activity.areaText.setText(null);

        activity.messageText.setText("Fill in 3 pieces of info and hit solve!");
        // A new six-slot array of nulls, so a stored twelve-value two-solution result is dropped.
        activity.setSolution(reset);

        // Reset the text color of the fields and the message
        activity.sideAField.setTextColor(defaultColor);
        activity.sideBField.setTextColor(defaultColor);
        activity.sideCField.setTextColor(defaultColor);
        activity.angleAField.setTextColor(defaultColor);
        activity.angleBField.setTextColor(defaultColor);
        activity.angleCField.setTextColor(defaultColor);
        activity.messageText.setTextColor(defaultColor);

        // Leaves solved false in every case; the check only skips the write when it is already
        // false.
        if (activity.solved)
            activity.solved = !activity.solved;
    }
}
