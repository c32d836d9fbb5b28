package com.zalravel.ryan.trianglesolver;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TriangleCalculatorTest {

    @Test
    public void countSolutionsComparesTheSideWithTheHeightAndTheOtherSide() {
        TriangleCalculator calculator = new TriangleCalculator();
        // a right or obtuse angle: one solution only if its side is the longer
        assertEquals(1, calculator.countSolutions(1, true, 8, 6));
        assertEquals(0, calculator.countSolutions(1, true, 6, 8));
        // an acute angle: compare with the height h
        assertEquals(0, calculator.countSolutions(4, false, 2, 8));
        assertEquals(2, calculator.countSolutions(4, false, 6, 8));
        // A side equal to the height h gives one right triangle.
        assertEquals(1, calculator.countSolutions(4, false, 4, 8));
        // A side at least as long as the other side gives one solution.
        assertEquals(1, calculator.countSolutions(3, false, 10, 6));
    }
}
