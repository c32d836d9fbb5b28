package com.zalravel.ryan.trianglesolver;

import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts MainActivity in Robolectric and acts on its views by id, as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    MainActivity activity;

    @Before
    public void startActivity() {
        // A new activity is set up before each test, so no field, popup or solution carries over.
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    void tap(int id) {
        // Looks only in the activity's views; views in a popup need findViewById on the popup's
        // content view.
        activity.findViewById(id).performClick();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Chooses an angle unit in the options popup and closes it. */
    void chooseUnit(int radioButtonId) {
        tap(R.id.buttonOptions);
        activity.optionsPopup.getContentView().findViewById(radioButtonId).performClick();
        activity.optionsPopup.getContentView().findViewById(R.id.close).performClick();
    }
}
