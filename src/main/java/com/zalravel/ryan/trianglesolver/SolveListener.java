package com.zalravel.ryan.trianglesolver;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import java.util.Arrays;
import java.util.EmptyStackException;

/**
 * Class SolveListener - listener that gets called on a button click.
 * Parses and checks the values entered into the text fields,
 * does limited error checking, and either calculates a solution
 * to the triangle, or informs the user that the side lengths will not
 * close a triangle.
 */
public class SolveListener implements View.OnClickListener {

    double a, b, c, A, B, C;
    int sum, filledValues;
    boolean solvable;
    String triangleType;
    Double[] info;
    static final int defaultColor = Color.argb(255, 224, 219, 209);
    static final int errorColor = Color.argb(255, 123, 224, 224);
    boolean flipped = false;
    MainActivity activity;

    /**
     * MainActivity instance constructor.
     * @param _activity - an instance of MainActivity
     */
    public SolveListener(MainActivity _activity){
        activity = _activity;
    }

    /**
     * Called when solve button is pressed.
     */
    @Override
    public void onClick(View v) {
        activity.prepareForSolve();
        activity.messageText.setTextColor(defaultColor);
        // set initial parameters
        flipped = false;
        filledValues = 0;
        sum = 0;
        // info is rebuilt on every click, so values from an earlier solve never count as known.
        info = new Double[6];
        solvable = true;
        // Save data in strings
        String sideA = activity.sideAField.getText().toString();
        String sideB = activity.sideBField.getText().toString();
        String sideC = activity.sideCField.getText().toString();
        String angA = activity.angleAField.getText().toString();
        String angB = activity.angleBField.getText().toString();
        String angC = activity.angleCField.getText().toString();
        try {
            // Parse user input and mark the empty fields.
            if (sideA.length() > 0) {
                a = parseValue(sideA);
                filledValues++;
                info[0] = a;
            } else { activity.sideAField.setTextColor(errorColor); }
            if (sideB.length() > 0) {
                b = parseValue(sideB);
                filledValues++;
                info[1] = b;
            } else { activity.sideBField.setTextColor(errorColor); }
            if (sideC.length() > 0) {
                c = parseValue(sideC);
                filledValues++;
                info[2] = c;
            } else { activity.sideCField.setTextColor(errorColor); }
            if (angA.length() > 0) {
                A = parseValue(angA);
                filledValues++;
                info[3] = A;
            } else { activity.angleAField.setTextColor(errorColor); }
            if (angB.length() > 0) {
                B = parseValue(angB);
                filledValues++;
                info[4] = B;
            } else { activity.angleBField.setTextColor(errorColor); }
            if (angC.length() > 0) {
                C = parseValue(angC);
                filledValues++;
                info[5] = C;
            } else { activity.angleCField.setTextColor(errorColor); }
        } catch (EmptyStackException t) {
            activity.messageText.setText("The angle values must add up to 180.");
        } catch (Exception e) {
            e.printStackTrace();
            activity.messageText.setText("Something Went Wrong");
            solvable = false;
        }
        // check that correct data is entered
        try {
            // Three values are the minimum that fix a triangle, and "solvable" is still true here
            // only if parsing did not fail.
            if (solvable && filledValues < 3) {
                solvable = false;
                activity.messageText.setText("Please input 3 pieces of info");
                resetTextColors();
            }
            if (solvable) {
                // take the first three known values and their indices
                Double[] knownValues = new Double[3];
                int[] knownIndices = new int[3];
                int r = 0;
                for (int i = 0; i < info.length; i++) {
                    if (info[i] != null) {
                        // Solvers work in degrees, so angles typed in radian mode are converted
                        // here, in place in info. Raw values stay in A, B and C.
                        if (i >= 3 && activity.radians) {
                            info[i] = Math.toDegrees(info[i]);
                        }
                        knownValues[r] = info[i];
                        knownIndices[r] = i;
                        // Only the first three known values are used. Any extra filled field is
                        // ignored for the type and the solve.
                        if (r == 2) {
                            break;
                        }
                        r++;
                    }
                }
                // check the type of triangle by the sum of the indices
                //  (sides are 0-2, angles are 3-5):
                //  3 = SSS, 6 = SAS, 9 = ASA, 12 = three angles,
                //  any other sum is SSA with one angle or AAS with two
                int knownAngles = 0;
                // Example: a, b and angle C give 0 + 1 + 5 = 6, which is SAS. a, angle A and angle
                // B give 0 + 3 + 4 = 7 with two angles, which is AAS.
                for (int index : knownIndices) {
                    sum += index;
                    if (index > 2) {
                        knownAngles++;
                    }
                }
                // do some final error checking
                if (sum != 12) {
                    triangleType = typeName(sum, knownAngles);
                    //  check the triangle inequality if we know all three sides
                    if (triangleType.equals("SSS")) {
                        solvable = isValidTriangle(info);
                        if (!solvable) {
                            activity.messageText.setText("A side length is too small to close the figure.");
                        }
                    }
                } else {
                    solvable = false;
                    // A, B and C hold the values as typed, so radian mode compares them against pi
                    // rather than 180. A 1e-9 tolerance absorbs rounding, such as 0.1 + 0.2 not
                    // being exactly 0.3.
                    if (Math.abs(A + B + C - 180) > 1e-9 && !activity.radians) {
                        activity.messageText.setText("Angle values must add up to 180");
                    } else if (Math.abs(A + B + C - Math.PI) > 1e-9 && activity.radians) {
                        activity.messageText.setText("Angle values must add up to pi");
                    } else {
                        activity.messageText.setText("Infinite Solutions.  Please insert a side length.");
                    }
                }
                if (solvable) {
                    activity.messageText.setText("Triangle is solved. Touch clear to solve another triangle.");
                    TriangleCalculator calculator = new TriangleCalculator();
                    switch (triangleType) {
                        case "SSS":
                            info = calculator.solveSSS(knownValues, knownIndices);
                            displayValues(info);
                            break;
                        case "SAS":
                            info = calculator.solveSAS(knownValues, knownIndices);
                            displayValues(info);
                            break;
                        case "ASA":
                            info = calculator.solveASA(knownValues, knownIndices);
                            displayValues(info);
                            break;
                        case "AAS":
                            info = calculator.solveAAS(knownValues, knownIndices);
                            displayValues(info);
                            break;
                        case "SSA":
                            info = calculator.solveSSA(knownValues, knownIndices);
                            // solveSSA signals its result by length: 6 for one solution, 12 for
                            // two solutions in one array, anything else for no solution.
                            if (info.length == 6) {
                                displayValues(info);
                            } else if (info.length == 12) {
                                // two solutions are returned in one array
                                activity.messageText.setText("Ambiguous Case: Tap on triangle to see second solution.");
                                // The clone is stored before displayValues, because displayValues
                                // rewrites the angles of the array it gets when in radian mode.
                                activity.setSolution(info.clone());
                                displayValues(info);
                                // The first solution is now on screen, so flipped becomes true.
                                toggleFlipped();
                                activity.solved = true;
                            } else {
                                activity.messageText.setText("The Triangle has no solution, because the side lengths are too small to close the figure.");
                            }
                            break;
                    }
                    // triangle is solved.  Show the area
                    activity.areaText.setText(computeArea(info));
                    for (Double value : info) {
                        // A negative side or angle in the solver result means the figure is not a
                        // real triangle. The area shown above is overwritten.
                        if (value < 0) {
                            activity.messageText.setText("Sorry, it is not a triangle");
                            activity.areaText.setText("Not a triangle");
                        }
                    }
                } else {
                    // the triangle values are bad.  Make the user retry
                    resetTextColors();
                }
            } else {
                resetTextColors();
            }
        } catch (Exception e) {
            activity.messageText.setText("Not a Triangle. There is no solution");
        }
    }

    /**
     * Resets the text colors of the input fields and the message.
     * */
    private void resetTextColors() {
        activity.sideAField.setTextColor(defaultColor);
        activity.sideBField.setTextColor(defaultColor);
        activity.sideCField.setTextColor(defaultColor);
        activity.angleAField.setTextColor(defaultColor);
        activity.angleBField.setTextColor(defaultColor);
        activity.angleCField.setTextColor(defaultColor);
        activity.messageText.setTextColor(defaultColor);
    }

    /**
     * Tests a Double array to see if its first three values are valid
     * with regard to the triangle inequality theorem.
     * @param _info the Double array to check
     * @return true if the longest side is shorter than the other two together
     */
    private boolean isValidTriangle(final Double[] _info) {
        // check the triangle inequality
        Double[] sides = {_info[0], _info[1], _info[2]};
        Arrays.sort(sides);
        double longest = sides[2];
        double middle = sides[1];
        double shortest = sides[0];
        // The inequality is strict, so a flat figure like 3, 4, 7 is rejected, since 7 < 4 + 3 is
        // false. This is only called for SSS, when the first three entries are non-null.
        return longest < middle + shortest;
    }
    /**
     * Takes in a String and checks for a square root sign.
     * @param in - a user input
     * @return the parsed value as a Double
     */
    protected Double parseValue(final String in) {
        Double ans;
        // see if we need to square root the value
        if (in.contains("\u221a")) {
            // The text is expected to have two leading characters and one trailing character
            // around the number. For example, "√(2)" yields "2", whose root is about 1.414.
            Toast.makeText(activity, in.substring(2, in.length() - 1), Toast.LENGTH_SHORT).show();
            ans = Math.sqrt(Double.parseDouble(in.substring(2, in.length() - 1)));
        } else {
            // Non-numeric text throws NumberFormatException, which onClick reports as "Something
            // Went Wrong" and treats as unsolvable.
            ans = Double.parseDouble(in);
        }
        return ans;
    }
    /**
     * Checks which triangle solving method we have
     * by the sum of the indices of the known values.
     * @param summed the summed index value
     * @param knownAngles the number of known angles (indices > 2)
     * @return the type of triangle as a String
     */
    protected String typeName(final int summed, final int knownAngles) {
        String typeStr;
        switch (summed) {
            case 3:
                typeStr = "SSS";
                break;
            case 6:
                typeStr = "SAS";
                break;
            case 9:
                typeStr = "ASA";
                break;
            default:
                // Sums outside 3, 6, 9 and 12 come from one side and two angles (AAS), or two
                // sides and a non-included angle (SSA). Examples are 7 and 4.
                typeStr = (knownAngles == 2) ? "AAS" : "SSA";
                break;
        }
        return typeStr;
    }

    /**
     * Toggles the flipped flag.
     * */
    public void toggleFlipped() {
        flipped = !flipped;
    }

    /**
     * Displays the values to the textviews.
     * @param info_ the array of Double side values and angle values
     */
    public void displayValues(Double[] info_) {
        if (activity.radians) {
            // This converts the caller's array in place, so callers needing degrees afterwards
            // must pass a copy. With a 12-entry array, only the first six values are shown.
            info_[3] = Math.toRadians(info_[3]);
            info_[4] = Math.toRadians(info_[4]);
            info_[5] = Math.toRadians(info_[5]);
        }
        activity.sideAField.setText(info_[0].toString());
        activity.sideBField.setText(info_[1].toString());
        activity.sideCField.setText(info_[2].toString());
        activity.angleAField.setText(info_[3].toString());
        activity.angleBField.setText(info_[4].toString());
        activity.angleCField.setText(info_[5].toString());
    }
    /**
     * Computes the area of the triangle using Heron's Formula.
     * @return the area as a String
     */
    public String computeArea(Double[] x) {
        double sideA = x[0];
        double sideB = x[1];
        double sideC = x[2];
        double s = .5 * (sideA + sideB + sideC);
        // Heron's formula. For sides 3, 4, 5, s = 6 and the area is sqrt(3 * 6 * 2 * 1) = 6. Sides
        // that break the triangle inequality make the product negative and give NaN.
        double area = Math.sqrt((s - sideA) * s * (s - sideB) * (s - sideC));
        return Double.toString(area);
    }
}
