package com.zalravel.ryan.trianglesolver;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/** OnClickListener for the upgrade button.
 * Opens the ad-free paid edition's page in the app store.
 * Handles lack of app store exception. */
class UpgradeClickListener implements View.OnClickListener {

    final MainActivity activity;

    UpgradeClickListener(MainActivity main) {
        activity = main;
    }

    @Override
    public void onClick(View v) {

        // Open the paid edition's page in the app store
        Intent upgrade = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName() + ".pro"));

        // startActivity throws ActivityNotFoundException when nothing handles market: links; the
        // toast then takes the place of a crash. The store id is the package name plus ".pro".
        try {
            activity.startActivity(upgrade);
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(activity, "There is no app store installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
