package com.zalravel.ryan.trianglesolver;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/** Main activity class. Handles UI creation and user input */
public class MainActivity extends Activity {

    // -- Instance Variables -- //

    Double[] solution;
    /**
     * 1-3 mean sides A-C and 4-6 angles A-C, set by the field touch listeners. It is 0 before any
     * field is touched.
     */
    int selectedSide;
    PopupWindow optionsPopup;
    PopupWindow helpPopup;
    /**
     * Degrees by default; AngleUnitClickListener sets this when the options popup closes.
     */
    boolean radians = false;
    /**
     * When true, the image listener expects two stored triangles to swap between.
     */
    boolean solved = false;


    /*
     * Simple set and get methods for getters and
     * setters. The variables are not
     * truly protected to allow for classes of the same package
     * to have access.
     */
    public void setSolution(Double[] solution) {
        // Keeps the caller's array itself, not a copy. While solved is true it must hold 12
        // entries, two triangles of six.
        this.solution = solution;
    }

    public Double[] getSolution() {
        return solution;
    }


    /** Hides the keyboard from the user. */
    public void hideKeyboard() {

        // getCurrentFocus() is null when nothing has focus; then there is no window token and
        // nothing to hide.
        View view = this.getCurrentFocus();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /** Prepares a new solve: hides the keyboard and forgets the previous triangle's second solution. */
    public void prepareForSolve() {
        hideKeyboard();
        solved = false;
    }


    /** Creates the main activity and handles the creations of the UI's elements
     * @param savedInstanceState state the app is in when called
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, or those lookups return null.
        setContentView(R.layout.activity_main);


        // Set up keyboard to automatically hide
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        // Set up Advertisement
        AdView mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());


        // Create Main Layout Displays, e.g., Solve and Clear Buttons
        solveButton = (Button) findViewById(R.id.buttonSolve);
        solveButton.setOnClickListener(new SolveListener(this));

        clearButton = (Button) findViewById(R.id.buttonClear);
        clearButton.setOnClickListener(new ClearClickListener(this));

        optionsButton = (Button) findViewById(R.id.buttonOptions);


        // Set up message, area output, and angle units display as well as the triangle image
        messageText = (TextView) findViewById(R.id.messageText);
        areaText = (TextView) findViewById(R.id.areaValue);
        anglesText = (TextView) findViewById(R.id.textViewAngles);

        triangleImage = (ImageView) findViewById(R.id.imageTriangle);
        // This listener builds its own SolveListener, so its flipped state is separate from the
        // solve button's.
        triangleImage.setOnClickListener(new TriangleImageClickListener(this));


        // Create upgrade button.
        Button upgradeButton = (Button) findViewById(R.id.buttonUpgrade);
        upgradeButton.setOnClickListener(new UpgradeClickListener(this));


        // ==== Options Button Popup Action ====

        // Inflate the options popup
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with a null parent because the popup window, not the activity layout, hosts
        // this view.
        View popUp = layoutInflater.inflate(R.layout.option_layout, null);
        // Fills the screen; the final true makes it focusable so it receives key input such as
        // back.
        optionsPopup = new PopupWindow (popUp, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,  true);


        // Setup Options popup view's items
        Button closeOptionsPopup = (Button) popUp.findViewById(R.id.close);
        RadioButton angleButton = (RadioButton) popUp.findViewById(R.id.degreeRadioButton);

        optionsPopup.setAnimationStyle(android.R.style.Animation_Dialog);
        optionsPopup.setBackgroundDrawable(new ColorDrawable(Color.LTGRAY));

        optionsButton.setOnClickListener(new OptionsClickListener(this, popUp));
        // The close button, not the radio itself, applies the unit: AngleUnitClickListener reads
        // angleButton on click.
        closeOptionsPopup.setOnClickListener(new AngleUnitClickListener(this, angleButton));


        // ==== Help Button Popup Action ====

        // Inflate the Help popup
        LayoutInflater helpInflater = getLayoutInflater();
        View helpPopUp = helpInflater.inflate(R.layout.help_layout, null);
        helpButton = (Button) findViewById(R.id.buttonHelp);
        // Focusable so the name and feedback EditTexts inside the popup can receive typing.
        helpPopup = new PopupWindow(helpPopUp, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);


        // Setup Help popup view's items
        helpPopup.setAnimationStyle(android.R.style.Animation_Dialog);
        helpPopup.setBackgroundDrawable(new ColorDrawable(Color.LTGRAY));

        Button closeHelpPopup = (Button) helpPopUp.findViewById(R.id.closeHelp);
        Button sendFeedbackButton = (Button) helpPopUp.findViewById(R.id.ButtonSendFeedback);

        EditText nameView = (EditText) helpPopUp.findViewById(R.id.EditTextName);
        EditText feedbackBodyView = (EditText) helpPopUp.findViewById(R.id.EditTextFeedbackBody);


        helpButton.setOnClickListener(new HelpClickListener(this, helpPopUp));
        sendFeedbackButton.setOnClickListener(new FeedbackSendListener(this, nameView, feedbackBodyView));
        closeHelpPopup.setOnClickListener(new CloseHelpListener(this));


        // Create Side and Angle input views and their respective OnTouchListeners.
        sideAField = (EditText) findViewById(R.id.editTextSideA);
        sideAField.setOnTouchListener(new SideATouchListener(this));

        sideBField = (EditText) findViewById(R.id.editTextSideB);
        sideBField.setOnTouchListener(new SideBTouchListener(this));

        sideCField = (EditText) findViewById(R.id.editTextSideC);
        sideCField.setOnTouchListener(new SideCTouchListener(this));

        angleAField = (EditText) findViewById(R.id.editTextAngleA);
        angleAField.setOnTouchListener(new AngleATouchListener(this));

        angleBField = (EditText) findViewById(R.id.editTextAngleB);
        angleBField.setOnTouchListener(new AngleBTouchListener(this));

        angleCField = (EditText) findViewById(R.id.editTextAngleC);
        angleCField.setOnTouchListener(new AngleCTouchListener(this));


        // Check SDK Version for API 21 (Android Lollipop)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            optionsButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
            helpButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
            closeOptionsPopup.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
            sendFeedbackButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
        } else {
            optionsButton.setTextColor(Color.WHITE);
            helpButton.setTextColor(Color.WHITE);
        }
    }


    /** Inflate the menu; this adds items to the action bar if it is present.
     * @param menu specified menu to create in the activity
     * @return True
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates menu:
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    /** Handle action bar item clicks here.
     * @param item MenuItem the user clicked on
     * @return True if the settings item was clicked, otherwise the result of super
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean clicked;

        // Only the settings item is handled here; any other item goes to the superclass.
        if (item.getItemId() == R.id.action_settings) {
            Toast.makeText(this, "The settings menu was tapped.", Toast.LENGTH_LONG).show();
            clicked = true;
        } else
            clicked = super.onOptionsItemSelected(item);

        return clicked;
    }

    // Declare Buttons and EditText Fields
    Button solveButton;
    Button clearButton;

    Button helpButton;
    Button optionsButton;

    EditText sideAField;
    EditText sideBField;
    EditText sideCField;
    EditText angleAField;
    EditText angleBField;
    EditText angleCField;

    TextView anglesText;
    TextView messageText;
    TextView areaText;

    ImageView triangleImage;
}
