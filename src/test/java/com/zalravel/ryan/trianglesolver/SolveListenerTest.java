/*
 * Tests solving by typing sides a, b, c and angles A, B, C into the six fields, tapping Solve, and
 * then checking the message line, the six fields and the area. solve and assertTriangle both walk
 * MainActivityTest.FIELDS in order, so each argument's position names its side or angle and the
 * seventh expected value is the area. The cases cover SSS, SAS, ASA, AAS, one-solution and
 * two-solution SSA, SSA in radians, and the messages for input that gives no triangle.
 */
package com.zalravel.ryan.trianglesolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SolveListenerTest extends ScreenTest {

    /**
     * Results are compared to nine decimal places, which lets values from different but equal
     * formulas agree.
     */
    static final double DELTA = 1e-9;
    static final String SOLVED = "Triangle is solved. Touch clear to solve another triangle.";

    /** Types the given values (sides a, b, c, then angles A, B, C; null leaves a field empty) and taps Solve. */
    String solve(String... values) {
        for (int i = 0; i < 6; i++) {
            // Every field is written, empty ones included, so no value left over from an earlier
            // solve in the same test counts as input.
            type(MainActivityTest.FIELDS[i], values[i] == null ? "" : values[i]);
        }
        tap(R.id.buttonSolve);
        return text(R.id.messageText);
    }

    /** Checks the six fields and the area against the expected values. */
    void assertTriangle(double... expected) {
        for (int i = 0; i < 6; i++) {
            assertEquals(expected[i], Double.parseDouble(text(MainActivityTest.FIELDS[i])), DELTA);
        }
        assertEquals(expected[6], Double.parseDouble(text(R.id.areaValue)), DELTA);
    }

    @Test
    public void solvesSssWithASquareRootValue() {
        // Side c is written with the square-root sign; with 3, 4, 5 the right angle is C, A is
        // atan(3/4) = 36.87 and the area is 3 * 4 / 2 = 6.
        assertEquals(SOLVED, solve("3", "4", "\u221a(25)", null, null, null));
        assertEquals("25", ShadowToast.getTextOfLatestToast());
        assertTriangle(3, 4, 5, 36.86989764584401, 53.13010235415599, 90, 6);
    }

    @Test
    public void solvesSas() {
        assertEquals(SOLVED, solve(null, "5", "7", "60", null, null));
        // SAS: a² = 25 + 49 - 2 * 5 * 7 * cos 60 = 39, so a = 6.245; area = 0.5 * 5 * 7 * sin 60 =
        // 15.155.
        assertTriangle(6.244997998398397, 5, 7, 60, 43.897886248013975, 76.10211375198602, 15.155444566227676);
    }

    @Test
    public void solvesAsaFromASideBetweenTwoAngles() {
        assertEquals(SOLVED, solve("10", null, null, null, "30", "60"));
        // A = 180 - 30 - 60 = 90, b = 10 * sin 30 / sin 90 = 5, c = 8.66, area = 0.5 * 5 * 8.66 =
        // 21.65.
        assertTriangle(10, 5, 8.660254037844386, 90, 30, 60, 21.650635094610962);
    }

    @Test
    public void solvesAasFromASideOppositeEitherAngle() {
        assertEquals(SOLVED, solve("10", null, null, "90", "30", null));
        assertTriangle(10, 5, 8.660254037844386, 90, 30, 60, 21.650635094610962);
        assertEquals(SOLVED, solve(null, "5", null, "90", "30", null));
        assertTriangle(10, 5, 8.660254037844386, 90, 30, 60, 21.650635094610962);
    }

    @Test
    public void solvesSsaWithOneSolutionForEitherSide() {
        assertEquals(SOLVED, solve("8", "6", null, "90", null, null));
        // With A = 90 opposite the longer side, c = √(64 - 36) = 5.2915, and only one triangle
        // exists.
        assertTriangle(8, 6, 5.291502622129181, 90, 48.590377890729144, 41.409622109270856, 15.874507866387544);
        assertEquals(SOLVED, solve("6", "8", null, null, "90", null));
        assertTriangle(6, 8, 5.291502622129181, 48.590377890729144, 90, 41.409622109270856, 15.874507866387544);
    }

    @Test
    public void ambiguousSsaShowsBothSolutionsByTappingTheTriangle() {
        // The height is 8 * sin 30 = 4, and 4 < a = 6 < b = 8, so B = asin(8 * 0.5 / 6) is either
        // 41.81 or 180 - 41.81 = 138.19.
        assertEquals("Ambiguous Case: Tap on triangle to see second solution.", solve("6", "8", null, "30", null, null));
        double[] first = {6, 8, 11.400339185275088, 30, 41.810314895778596, 108.18968510422141, 22.800678370550177};
        assertTriangle(first);
        // Each tap toggles between the two solutions, so a second tap brings the first one back.
        tap(R.id.imageTriangle);
        assertTriangle(6, 8, 2.456067275275928, 30, 138.1896851042214, 11.810314895778589, 4.912134550551856);
        tap(R.id.imageTriangle);
        assertTriangle(first);
        // a new solve forgets the second solution
        solve("3", "4", "5", null, null, null);
        tap(R.id.imageTriangle);
        // The field text "5.0" shows a new solve replaced the stored solutions, so the tap has no
        // second solution to show.
        assertEquals("5.0", text(R.id.editTextSideC));
    }

    @Test
    public void ambiguousSsaInRadiansKeepsBothSolutionsInRadians() {
        chooseUnit(R.id.radianRadioButton);
        solve("6", "8", null, "0.5235987755982988", null, null);
        // Math.PI / 6 is 30 degrees, so these are the degree results above, converted to radians.
        double[] first = {6, 8, 11.400339185275088, Math.PI / 6, 0.7297276562269663, 1.888266221764528, 22.800678370550177};
        assertTriangle(first);
        tap(R.id.imageTriangle);
        assertTriangle(6, 8, 2.456067275275928, Math.PI / 6, 2.411864997362827, 0.20612888062866733, 4.912134550551856);
        tap(R.id.imageTriangle);
        assertTriangle(first);
    }

    @Test
    public void ssaWithTooShortASideHasNoSolution() {
        // Here a = 2 is shorter than the height 8 * sin 30 = 4, so side A cannot reach the base.
        assertTrue(solve("2", "8", null, "30", null, null).contains("no solution"));
        assertEquals("", text(R.id.editTextSideC));
    }

    @Test
    public void asksForThreeValuesAndASideAmongThem() {
        assertEquals("Please input 3 pieces of info", solve("3", null, null, "30", null, null));
        assertEquals("Angle values must add up to 180", solve(null, null, null, "50", "60", "80"));
        // Three angles summing to 180 fix only the shape, so a side is needed for the size.
        assertEquals("Infinite Solutions.  Please insert a side length.", solve(null, null, null, "60", "60", "60"));
        chooseUnit(R.id.radianRadioButton);
        // 1 + 1 + 1 = 3, not pi, so the radian check fails.
        assertEquals("Angle values must add up to pi", solve(null, null, null, "1", "1", "1"));
    }

    @Test
    public void rejectsValuesThatCloseNoTriangle() {
        // Here 1 + 2 < 10, so the two short sides cannot meet.
        assertEquals("A side length is too small to close the figure.", solve("1", "2", "10", null, null, null));
        // The angles 100 + 100 already pass 180, and the area field says so as well.
        assertEquals("Sorry, it is not a triangle", solve("10", null, null, "100", "100", null));
        assertEquals("Not a triangle", text(R.id.areaValue));
    }
}
