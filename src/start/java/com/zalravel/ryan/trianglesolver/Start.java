package com.zalravel.ryan.trianglesolver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * The start of All Triangle Solver here, where Robolectric is the host (no device exists).
 * Not a test: it does the host's part and no more. It starts MainActivity with native graphics,
 * then carries out the user's actions from the file named by -Dactions, one a line:
 * <pre>
 *   type ID TEXT   puts TEXT into the field with that id name
 *   tap ID         clicks the view with that id name (in the activity or in the open popup)
 *   menu ID        selects that options-menu item
 * </pre>
 * After each tap or menu action it prints the screen's text, a toast shown and any intent
 * the app started. At the end it writes the top window to the PNG named by -Dscreen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    MainActivity activity;
    ShadowApplication application;

    @Test
    public void start() throws Exception {
        activity = Robolectric.setupActivity(MainActivity.class);
        application = shadowOf(activity.getApplication());
        // Each line splits into at most three words, so the text of a type action keeps its
        // spaces. Blank lines and lines starting with # are skipped.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("actions")))) {
            String[] words = line.trim().split(" ", 3);
            if (words.length < 2 || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            // getIdentifier gives 0 for a name with no id, and find rejects 0.
            int id = activity.getResources().getIdentifier(words[1], "id", activity.getPackageName());
            // Counted before the action, so only a toast that this action showed gets printed.
            int toasts = ShadowToast.shownToastCount();
            if (words[0].equals("type")) {
                ((TextView) find(id)).setText(words.length > 2 ? words[2] : "");
                // A type action neither runs the looper nor prints; only tap and menu report the
                // screen.
                continue;
            } else if (words[0].equals("tap")) {
                find(id).performClick();
            } else if (words[0].equals("menu")) {
                shadowOf(activity).clickMenuItem(id);
            } else {
                throw new IllegalArgumentException("Unknown action: " + line);
            }
            // Runs the tasks posted to the main looper, so the screen, toast and intents printed
            // are those after the action.
            shadowOf(Looper.getMainLooper()).idle();
            printTexts(activity.getWindow().getDecorView());
            PopupWindow popup = popup();
            if (popup != null) {
                System.out.println("  [popup]");
                printTexts(popup.getContentView());
            }
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Each call removes the intent it returns, so every intent prints once and the loop
            // stops at null.
            for (Intent intent = application.getNextStartedActivity(); intent != null; intent = application.getNextStartedActivity()) {
                printIntent(intent, "  intent: ");
            }
        }
        PopupWindow popup = popup();
        // A showing popup lives in its own window, outside the activity's decor view, so its root
        // view is drawn instead.
        View top = popup != null ? popup.getContentView().getRootView() : activity.getWindow().getDecorView();
        // createBitmap throws for a width or height of 0, so the top view must already be laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(top.getWidth(), top.getHeight(), Bitmap.Config.ARGB_8888);
        top.draw(new Canvas(bitmap));
        String screen = System.getProperty("screen", "target/screen.png");
        try (OutputStream out = new FileOutputStream(screen)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + screen);
    }

    /** The popup window that is open, or null. */
    PopupWindow popup() {
        PopupWindow popup = application.getLatestPopupWindow();
        // The latest popup may already be dismissed; only a showing one counts.
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** The view with that id, in the open popup first, then in the activity. */
    View find(int id) {
        PopupWindow popup = popup();
        // The popup is searched first, so an id found in both resolves to the popup's view.
        View view = popup != null ? popup.getContentView().findViewById(id) : null;
        view = view != null ? view : activity.findViewById(id);
        if (id == 0 || view == null) {
            throw new IllegalArgumentException("No view with that id on the screen");
        }
        return view;
    }

    /** Prints the id name and text of each of the app's text views and fields under a view. */
    void printTexts(View view) {
        // Only leaf views print. Buttons, views with no id and views whose id belongs to another
        // package are left out.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && !(view instanceof Button) && view.getId() != View.NO_ID
                && activity.getResources().getResourcePackageName(view.getId()).equals(activity.getPackageName())) {
            System.out.println("  " + activity.getResources().getResourceEntryName(view.getId()) + ": " + ((TextView) view).getText());
        }
    }

    /** Prints an intent's action, type, data and extras, and the intent a chooser carries. */
    void printIntent(Intent intent, String prefix) {
        System.out.println(prefix + intent.getAction() + " type=" + intent.getType() + " data=" + intent.getData());
        Bundle extras = intent.getExtras();
        // With no extras the empty set makes the loop run zero times.
        for (String key : extras == null ? new java.util.TreeSet<String>() : extras.keySet()) {
            Object value = extras.get(key);
            // A chooser's EXTRA_INTENT is itself an Intent, printed nested with a deeper indent.
            if (value instanceof Intent) {
                printIntent((Intent) value, "    " + key + ": ");
            } else {
                // String arrays such as EXTRA_EMAIL are joined, so their items print instead of
                // the array reference.
                System.out.println("    " + key + ": " + (value instanceof String[] ? String.join(", ", (String[]) value) : value));
            }
        }
    }
}
