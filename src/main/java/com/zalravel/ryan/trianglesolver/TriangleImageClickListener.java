/*
 * Alternates a tap on the triangle image between the two halves of a twelve-value stored solution.
 * It only does this while solved is true. The chosen half goes to this class's SolveListener for
 * display, and its computed area goes to the area text.
 */
package com.zalravel.ryan.trianglesolver;

import android.view.View;

public class TriangleImageClickListener implements View.OnClickListener {

    MainActivity activity;
    /**
     * A separate instance from the solve button's listener, so its flipped state is its own.
     */
    SolveListener solveListener;

    public TriangleImageClickListener(MainActivity main) {
        activity = main;
        solveListener = new SolveListener(activity);
    }

    @Override
    public void onClick(View v) {
        // Switch between the two stored solutions
        if (activity.solved) {
            try {
                Double[] solutionOne = new Double[6];
                Double[] solutionTwo = new Double[6];
                Double[] solutionStored = activity.getSolution();

                // Needs at least twelve stored values; a shorter array throws here, which is
                // caught and printed below.
                System.arraycopy(solutionStored, 0, solutionOne, 0, 6);
                System.arraycopy(solutionStored, 6, solutionTwo, 0, 6);

                // flipped true shows the first half, false shows the second; toggleFlipped runs in
                // both branches.
                if (solveListener.flipped) {
                    solveListener.displayValues(solutionOne);
                    solveListener.toggleFlipped();
                    activity.areaText.setText(solveListener.computeArea(solutionOne));
                } else {
                    solveListener.displayValues(solutionTwo);
                    solveListener.toggleFlipped();
                    activity.areaText.setText(solveListener.computeArea(solutionTwo));
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

    }
}
