/*
 * Tests MainActivity's screen in Robolectric, each test starting from a fresh activity made by
 * ScreenTest's setup. Each test drives the screen through views found by id and then checks field
 * text, activity state (radians, solved, getSolution), open popups, toasts and the intents the app
 * started. The popups are reached through the activity's optionsPopup and helpPopup fields, whose
 * content views can be searched whether or not the popup is showing.
 */
package com.zalravel.ryan.trianglesolver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends ScreenTest {

    /**
     * Order is sides a, b, c, then angles A, B, C; SolveListenerTest indexes this array by
     * position, so reordering it would mix up which value goes into which field.
     */
    static final int[] FIELDS = {R.id.editTextSideA, R.id.editTextSideB, R.id.editTextSideC,
            R.id.editTextAngleA, R.id.editTextAngleB, R.id.editTextAngleC};

    @Test
    public void startsWithFieldsButtonsAdSlotAndPopups() {
        for (int id : FIELDS) {
            assertTrue(activity.findViewById(id) instanceof EditText);
        }
        for (int id : new int[] {R.id.buttonSolve, R.id.buttonClear, R.id.buttonOptions, R.id.buttonHelp,
                R.id.buttonUpgrade, R.id.imageTriangle, R.id.areaValue}) {
            assertNotNull(activity.findViewById(id));
        }
        // The ad slot must be the AdView type so the layout's ad space is there even though no ad
        // is checked.
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        assertEquals("Angles  (deg)", text(R.id.textViewAngles));
        assertEquals("Fill in 3 pieces of info and hit solve!", text(R.id.messageText));
        // Both popups' content views exist right after setup, before either is opened.
        assertNotNull(activity.optionsPopup.getContentView().findViewById(R.id.degreeRadioButton));
        assertNotNull(activity.helpPopup.getContentView().findViewById(R.id.ButtonSendFeedback));
    }

    @Test
    public void optionsSwitchesToRadiansAndBack() {
        tap(R.id.buttonOptions);
        assertTrue(activity.optionsPopup.isShowing());
        // The radio button is clicked on the popup's content view directly; closing with the close
        // button is what the test then expects to hide the popup and switch the label to rad.
        activity.optionsPopup.getContentView().findViewById(R.id.radianRadioButton).performClick();
        activity.optionsPopup.getContentView().findViewById(R.id.close).performClick();
        assertFalse(activity.optionsPopup.isShowing());
        assertTrue(activity.radians);
        assertEquals("Angles  (rad)", text(R.id.textViewAngles));

        // chooseUnit repeats the open, pick and close steps, here going back to degrees.
        chooseUnit(R.id.degreeRadioButton);
        assertFalse(activity.radians);
        assertEquals("Angles  (deg)", text(R.id.textViewAngles));
    }

    @Test
    public void clearEmptiesFieldsAndForgetsTheSolutions() {
        type(R.id.editTextSideA, "6");
        type(R.id.editTextSideB, "8");
        type(R.id.editTextAngleA, "30");
        tap(R.id.buttonSolve);
        // Sides 6, 8 and angle 30 form an ambiguous case, so a second solution is stored; clearing
        // must drop it too.
        assertTrue(activity.solved);

        tap(R.id.buttonClear);
        for (int id : FIELDS) {
            assertEquals("", text(id));
            // Clear also resets each field's text color to ClearClickListener.defaultColor.
            assertEquals(ClearClickListener.defaultColor, ((EditText) activity.findViewById(id)).getCurrentTextColor());
        }
        assertEquals("", text(R.id.areaValue));
        assertEquals("Fill in 3 pieces of info and hit solve!", text(R.id.messageText));
        // An array of six nulls: every stored side and angle is forgotten.
        assertArrayEquals(new Double[6], activity.getSolution());
        assertFalse(activity.solved);
        // With nothing solved, tapping the triangle must not fill side c from the earlier second
        // solution.
        tap(R.id.imageTriangle);
        assertEquals("", text(R.id.editTextSideC));
    }

    @Test
    public void helpOpensAndCloses() {
        tap(R.id.buttonHelp);
        assertTrue(activity.helpPopup.isShowing());
        activity.helpPopup.getContentView().findViewById(R.id.closeHelp).performClick();
        assertFalse(activity.helpPopup.isShowing());
    }

    @Test
    public void sendFeedbackStartsEmailChooserAndResetsFields() {
        tap(R.id.buttonHelp);
        View help = activity.helpPopup.getContentView();
        EditText name = help.findViewById(R.id.EditTextName);
        EditText body = help.findViewById(R.id.EditTextFeedbackBody);
        name.setText("Ann");
        body.setText("Works well.");
        help.findViewById(R.id.ButtonSendFeedback).performClick();

        // The shadow hands back the started intents in order, so the first one here is the
        // chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("message/rfc822", send.getType());
        assertArrayEquals(new String[] {"feedback@solver.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback All Triangle Solver from Ann", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Works well.", send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
        // After sending, the name field is emptied and the body is replaced by a thank-you text.
        assertEquals("", name.getText().toString());
        assertEquals("Thank you for your feedback!", body.getText().toString());
    }

    @Test
    public void upgradeOpensThePaidEditionInTheStore() {
        tap(R.id.buttonUpgrade);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store link is the package name with ".pro" appended.
        assertEquals("market://details?id=com.zalravel.ryan.trianglesolver.pro", intent.getDataString());
    }

    @Test
    public void withoutEmailOrStoreAppAToastSaysSo() {
        // With activity checking on, Robolectric throws ActivityNotFoundException when no app
        // resolves an intent, so both click handlers take their toast branch.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(R.id.buttonUpgrade);
        assertEquals("There is no app store installed.", ShadowToast.getTextOfLatestToast());
        // The help popup is never opened here; the feedback button is clicked on its content view
        // directly.
        activity.helpPopup.getContentView().findViewById(R.id.ButtonSendFeedback).performClick();
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsItemShowsItsToast() {
        // clickMenuItem returns true only when the activity handles the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
        assertEquals("The settings menu was tapped.", ShadowToast.getTextOfLatestToast());
    }
}
