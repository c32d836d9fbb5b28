package com.zalravel.ryan.trianglesolver;

import android.graphics.Color;
import android.view.View;

public class ClearClickListener implements View.OnClickListener {

    static final int backgroundColor = Color.argb(255, 224, 219, 209);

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
        activity.setSolution(reset);

        // Reset the text color of the fields and the message
        activity.sideAField.setTextColor(backgroundColor);
        activity.sideBField.setTextColor(backgroundColor);
        activity.sideCField.setTextColor(backgroundColor);
        activity.angleAField.setTextColor(backgroundColor);
        activity.angleBField.setTextColor(backgroundColor);
        activity.angleCField.setTextColor(backgroundColor);
        activity.messageText.setTextColor(backgroundColor);

        if (activity.solved)
            activity.solved = !activity.solved;
    }
}
