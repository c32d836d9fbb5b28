package com.zalravel.ryan.trianglesolver;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/** OnClickListener to handle sending feedback.
 * Sends feedback via the user's email client.
 * Handles lack of email client exception. */
class FeedbackSendListener implements View.OnClickListener {

    final MainActivity activity;
    final EditText nameField;
    final EditText bodyField;

    FeedbackSendListener(MainActivity main, EditText name, EditText feedback) {
        activity = main;
        nameField = name;
        bodyField = feedback;
    }

    @Override
    public void onClick(View v) {

        // Create and send email with user's feedback and name
        Intent send = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email.
        send.setType("message/rfc822");

        send.putExtra(Intent.EXTRA_EMAIL, new String[] {"feedback@solver.example"});
        // getText() is appended as-is, so an empty name leaves the subject ending in "from ".
        send.putExtra(Intent.EXTRA_SUBJECT, "Feedback All Triangle Solver from " + nameField.getText());
        send.putExtra(Intent.EXTRA_TEXT, bodyField.getText());


        try {
            // Fields are reset only after the chooser starts. If ActivityNotFoundException is
            // thrown, the user's text stays in place.
            activity.startActivity(Intent.createChooser(send, "Send mail..."));

            // Reset name and feedback body fields
            nameField.setText(null);
            bodyField.setText("Thank you for your feedback!");
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();

        }
    }
}
