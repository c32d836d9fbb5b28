package com.zalravel.ryan.trianglesolver;

import android.util.Log;

/** Class that calculates a triangle solution using the Law of Sines and Law of Cosines */
public class TriangleCalculator {

    // -- Instance Variables -- //

    Double[] solution;


    /** Initialize the calculator's solution array of six positions */
    public TriangleCalculator() {
        // Slots 0-2 hold sides and 3-5 angles; the angle at i + 3 is opposite the side at i. All
        // angles in and out are degrees.
        solution = new Double[6];
    }


    /** Solve triangles using the Side-Angle-Side case. 1 Solution.
     *
     * Use Law of Cosines to find the side length opposite of the
     * given angle. Then use Law of Cosines to find the remaining angles.
     *
     * @param givenSA array containing two side lengths followed by the angle between them
     * @param index positions of the given values in the solution array
     * @return Double array containing computed solution
     */
    public Double[] solveSAS(Double[] givenSA, int[] index) {

        // Any exception, such as unboxing a null entry, is swallowed. The returned array then
        // keeps only what was stored before it.
        try {
            // A fresh array per call, so arrays returned earlier are not overwritten by this
            // solve.
            solution = new Double[6];  // Reinitialize old solution array

            double sideA = givenSA[0];
            double sideB = givenSA[1];
            double angleC = givenSA[2];

                // Set up output indexes
            int angleAIndex = index[0] + 3;
            int angleBIndex = index[1] + 3;
            int sideCIndex = index[2] - 3;


            // Use Law of Cosines to compute triangle
            double sideC = sideFromSides(angleC, sideA, sideB);
            double angleA = angleFromSides(sideA, sideB, sideC);
            // Arguments swapped so that sideB is the opposite side this time.
            double angleB = angleFromSides(sideB, sideA, sideC);


            // Copy given values to solution
            solution[index[0]] = sideA;
            solution[index[1]] = sideB;
            solution[index[2]] = angleC;

            // Copy computed values to solution
            solution[angleAIndex] = angleA;
            solution[sideCIndex] = sideC;
            solution[angleBIndex] = angleB;


        } catch (Exception exception) {
            // Return the solution as far as it was computed
        }

        return solution;

    }

    /** Solve triangles using a side and the two angles adjacent to it. 1 Solution.
     *
     * Solve for the third angle by subtracting the given angles from 180.
     * Then use Law of Sines to find the missing sides.
     *
     * @param givenASA array containing a side followed by two angles, the side being opposite the missing angle
     * @param index positions of the given values in the solution array
     * @return Double array containing computed solution
     */
    public Double[] solveASA(Double[] givenASA, int[] index) {

        // Unlike solveSAS, nothing is caught here; a null entry or a short index array throws to
        // the caller.
        solution = new Double[6];

        // Set given side and angles from array
        double sideC = givenASA[0];
        double angleA = givenASA[1];
        double angleB = givenASA[2];

            // Set up output indexes
        int sideAIndex = index[1] - 3;
        int sideBIndex = index[2] - 3;
        // No range check: if the given angles reach 180, angleC is zero or negative, and the
        // computed sides follow.
        double angleC = 180 - (givenASA[2] + givenASA[1]);
        // Angle slots 3 + 4 + 5 sum to 12, so the missing slot is 12 minus the other two, e.g. 3
        // and 4 give 5.
        int angleCIndex = 12 - (index[2] + index[1]);


        // Use Law of Sines to compute triangle
        double sideA = sideFromSine(angleA, angleC, sideC);
        double sideB = sideFromSine(angleB, angleC, sideC);


        // Copy given side and angle values to solution
        solution[index[0]] = sideC;
        solution[index[1]] = angleA;
        solution[index[2]] = angleB;

        // Copy computed values to solution
        solution[angleCIndex] = angleC;
        solution[sideAIndex] = sideA;
        solution[sideBIndex] = sideB;


        return solution;
    }

    /** Solve triangles using a side, its opposite angle and another angle. 1 Solution.
     *
     * Use Law of Sines to find missing angle and sides.
     * Solve for the remaining angle by subtracting the
     * given angles from 180.
     *
     * @param givenAAS array containing a side followed by two angles, one of them opposite the side
     * @param index positions of the given values in the solution array
     * @return Double array containing computed solution
     */
    public Double[] solveAAS(Double[] givenAAS, int[] index) {

        solution = new Double[6];  // Reinitialize old solution array

        // Set given side from array
        double sideA = givenAAS[0];
        double angleA;
        double angleB;
        int sideBIndex;

            // Check which angle is opposite side A and assign values accordingly
            // Then set up output indexes
        if (index[0] == index[1] - 3) {
            angleA = givenAAS[1];
            angleB = givenAAS[2];
            sideBIndex = index[2] - 3;

            solution[index[0]] = sideA;
            solution[index[1]] = angleA;
            solution[index[2]] = angleB;

        } else {
            angleA = givenAAS[2];
            angleB = givenAAS[1];
            sideBIndex = index[1] - 3;

            solution[index[0]] = sideA;
            solution[index[2]] = angleA;
            solution[index[1]] = angleB;
        }


        // As in solveASA, the remaining angle slot is 12 minus the two given ones.
        int angleCIndex = 12 - (index[1] + index[2]);


        // Use Law of Sines to compute triangle
        double angleC = 180 - (angleB + angleA);
        // Example: side 1 facing 30 degrees plus another angle of 60 gives angleC 90, sideB about
        // 1.732 and sideC 2.
        double sideB = sideFromSine(angleB, angleA, sideA);
        double sideC = sideFromSine(angleC, angleA, sideA);


        // Copy computed angle C to solution
        solution[angleCIndex] = angleC;

        // Copy computed sides to solution
        solution[sideBIndex] = sideB;
        // Side C sits three slots below its opposite angle.
        solution[angleCIndex - 3] = sideC;


        return solution;
    }


    /** Solve triangles using the Side-Side-Angle case. 0, 1, or 2 Solutions.
     *
     * First, determine number of possible solutions with countSolutions by
     * comparing side A (opposite the given angle B) to side B or to the
     * height h = side B * sin(B).
     *
     * Then use Law of Sines to compute missing angle and sides. If there
     * are two solutions, save both in array.
     *
     * @param givenEntries array containing two sides followed by an angle opposite one of them
     * @param index positions of the given values in the solution array
     * @return solution array of six values, of twelve values for two solutions,
     * or of a single empty entry if there is no solution
     */
    public Double[] solveSSA(Double[] givenEntries, int[] index) {

        // The result length tells the case: 1 null entry for no triangle, 6 for one, 12 for two.
        try {
            solution = new Double[6];  // Reinitialize old solution array

            // Set given angle and side from array
            double angleB = givenEntries[2];
            solution[index[2]] = angleB;


            double sideA;
            double sideB;
            int sideBIndex;
            int sideAIndex;

            // Check which side is associated with angle B and assign values accordingly
            // Then set up output indexes. Copy the values to the solution array.
            if (index[2] - index[0] == 3) {
                sideA = givenEntries[0];
                sideB = givenEntries[1];
                solution[index[0]] = sideA;
                solution[index[1]] = sideB;

                sideBIndex = index[1];
                sideAIndex = index[0];
            } else { // Otherwise index[2] - index[1] == 3
                sideA = givenEntries[1];
                sideB = givenEntries[0];
                solution[index[1]] = sideA;
                solution[index[0]] = sideB;

                sideBIndex = index[0];
                sideAIndex = index[1];
            }


            // Use Law of Sines to compute angles C and A
            double angleA = angleFromSine(sideB, angleB, sideA);
            double angleC = 180 - (angleB + angleA);
            // Example from below: angleA about 56.44, angleC 93.56, sideC about 11.98.
            double sideC = sideFromSine(angleC, angleB, sideA);

            int count;
            // The side facing an obtuse or right given angle must be the longer one, or no
            // triangle exists.
            if (angleB >= 90) {
                count = countSolutions(1, true, sideA, sideB);
            } else if (angleA >= 90) {
                count = countSolutions(1, true, sideB, sideA);
            } else {
                // Example: angleB 30, sideB 10 and sideA 6 give h 5; since 5 < 6 < 10, there are
                // two triangles.
                count = countSolutions(sideB * Math.sin(Math.toRadians(angleB)), false, sideA, sideB);
            }


            if (count == 0) {   // No Solution
                // A one-slot array holding null marks no solution.
                solution = new Double[1];
                return solution;

            } else {   // Compute first solution
                // Side slots 0 + 1 + 2 sum to 3, so the third side's slot is 3 minus the other
                // two, e.g. 0 and 2 give 1.
                int sideCIndex = 3 - (index[0] + index[1]);

                solution[sideCIndex] = sideC;
                solution[sideCIndex + 3] = angleC;
                solution[sideBIndex + 3] = angleA;

                if (count == 1) {   // Single Solution
                    return solution;
                } else { // 2 Solutions


                // Copy previous solution array over, and add more elements to account for the two solution arrays
                Double[] oldSolution = solution;
                solution = new Double[12];
                // The first triangle keeps slots 0-5; the second uses 6-11 in the same layout.
                System.arraycopy(oldSolution, 0, solution, 0, oldSolution.length);

                // Compute new components of the triangle using Law of Sines
                angleA = 180 - angleA;
                angleC = 180 - (angleB + angleA);
                sideC = sideFromSine(angleC, angleB, sideA);


                // Copy the given sides and angle
                solution[sideAIndex + 6] = sideA;
                solution[sideBIndex + 6] = sideB;
                solution[index[2] + 6] = angleB;

                // Copy the computed angles and side
                solution[sideBIndex + 9] = angleA;
                solution[sideCIndex + 6] = sideC;
                solution[sideCIndex + 9] = angleC;
                }
            }


        } catch (Exception e) {
            Log.println(1, "ERROR", "Ambigous Went Wrong");
        }

        return solution;
    }


    /** Determines the number of possible SSA solutions.
     *
     * The criteria:
     *   (If an angle is obtuse or right) 1 Solution: s1 > s2; No Solution: Otherwise.
     *   Otherwise: No Solution: s1 < h; 2 Solutions: h < s1 < s2; 1 Solution: Otherwise.
     *
     * @param h height compared to s1 when no angle is obtuse or right
     * @param obtuseOrRight true if an angle is obtuse or right, so only the sides are compared
     * @param s1 First side a
     * @param s2 Second side b
     * @return The number of SSA solutions (0, 1, or 2)
     */
    public int countSolutions(double h, boolean obtuseOrRight, double s1, double s2) {
        // Starts at 0: with obtuseOrRight, an s1 not longer than s2 gives no triangle.
        int numSolutions = 0;

        // h is ignored in this branch.
        if (obtuseOrRight) {
            if (s1 > s2)
                numSolutions = 1;
        } else {
            // Exact equality with h is rare in doubles, so an s1 just above h with s1 < s2 counts
            // as two.
            if (s1 < h)
                numSolutions = 0;
            else if (s1 > h && s1 < s2)
                numSolutions = 2;
            else // s1 == h or s1 >= s2
                numSolutions = 1;
        }

        return numSolutions;
    }


    /** Solve triangles using the Side-Side-Side case. 1 Solution.
     *
     * Use Law of Cosines to find angles.
     *
     * @param givenSS array containing the three side lengths
     * @param index positions of the given values in the solution array
     * @return Double array containing computed solution
     */
    public Double[] solveSSS(Double[] givenSS, int[] index) {

        // Sides that break the triangle inequality push acos out of range and yield NaN angles;
        // e.g. 1, 1, 3 gives 7 / -2 = -3.5.
        solution = new Double[6];  // Reinitialize old solution array

        // Set given sides from array
        double sideA = givenSS[0];
        double sideB = givenSS[1];
        double sideC = givenSS[2];

            // Set up output indexes
        int angleAIndex = index[0] + 3;
        int angleBIndex = index[1] + 3;
        int angleCIndex = index[2] + 3;


        // Use Law of Cosines to compute triangle
        double angleA = angleFromSides(sideA, sideB, sideC);
        double angleB = angleFromSides(sideB, sideA, sideC);
        double angleC = angleFromSides(sideC, sideA, sideB);


        // Copy given sides values to solution
        solution[index[0]] = sideA;
        solution[index[1]] = sideB;
        solution[index[2]] = sideC;


        // Copy computed values to solution
        solution[angleAIndex] = angleA;
        solution[angleCIndex] = angleC;
        solution[angleBIndex] = angleB;


        return solution;
    }


    /** Use Law of cosines to find the missing side length.
     *
     * @param angleA angle opposite of side a
     * @param sideB length of one other side of the triangle
     * @param sideC length of the other side of the triangle
     * @return Side length computed
     */
    public double sideFromSides(double angleA, double sideB, double sideC) {

        // Example: 3 and 4 with 90 degrees give 25 under the root and side 5.
        double c_sqr = sideB * sideB + sideC * sideC - (2 * sideB * sideC) * Math.cos(Math.toRadians(angleA));

        return Math.sqrt(c_sqr);
    }


    /** Use Law of cosines to find the missing angle.
     *
     * @param sideA side opposite of the wanted angle
     * @param sideB length of one other side of the triangle
     * @param sideC length of the other side of the triangle
     * @return Angle computed
     */
    public double angleFromSides(double sideA, double sideB, double sideC) {

        // Equals cos = (b² + c² - a²) / (2bc) with both parts negated; e.g. 5, 3, 4 gives 0 / -24
        // and 90 degrees.
        double numerator = sideA * sideA - sideB * sideB - sideC * sideC;
        // A zero side makes this 0, so the quotient is infinite or NaN and acos returns NaN.
        double denominator = (-2) * sideB * sideC;
        double theta_rad = Math.acos(numerator / denominator);

        return theta_rad * 180 / Math.PI;
    }

    /** Use Law of sines to find the missing side length.
     *
     * @param wantedAngle angle opposite of the wanted side
     * @param angleRef angle opposite of the reference side
     * @param refSide length of reference side
     * @return Side length computed
     */
    public double sideFromSine(double wantedAngle, double angleRef, double refSide) {
        // An angleRef of 0 divides by zero and yields an infinite or NaN length.
        double wantedSide = (Math.sin(Math.toRadians(wantedAngle)) * refSide) / Math.sin(Math.toRadians(angleRef));

        return wantedSide;
    }

    /** Use Law of sines to find the missing angle.
     *
     * @param wantedSide length of the side opposite of the wanted angle
     * @param angleRef angle opposite of the reference side
     * @param refSide length of reference side
     * @return Angle computed
     */
    public double angleFromSine(double wantedSide, double angleRef, double refSide) {
        // asin covers only -90 to 90 degrees; the obtuse alternative is 180 minus this result, as
        // solveSSA uses.
        double theta_rad = Math.asin((Math.sin(Math.toRadians(angleRef)) * wantedSide) / refSide);

        return theta_rad * 180 / Math.PI;
    }
}
