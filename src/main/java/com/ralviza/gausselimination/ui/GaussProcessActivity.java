/*
 * Builds the Gauss screen in onCreate. It loads the entered cells at their own width, moves zero
 * rows down, prints the start, runs reduce() and prints the final matrix. title() and reduce() are
 * the hooks that subclasses override to reuse this sequence, and barColumn places the bar before
 * the last column.
 */
package com.ralviza.gausselimination.ui;

import android.os.Bundle;

/**
 * Shows a step-by-step Gauss elimination of the entered augmented matrix on the outtext view. Zero
 * rows are moved down, then the forward pass leaves the row echelon form.
 */
public class GaussProcessActivity extends MatrixProcessActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A width factor of 1 keeps the grid's own column count, so a 3 by 4 entry gives a 3 by 4
        // matrix.
        loadMatrix(title(), 1);

        matrix = removeZeroRows(matrix);
        outputView.append("This is the entered matrix \n\n");
        printMatrix(matrix);
        reduce();

        outputView.append("***************************************\n");
        outputView.append("Result = \n\n");
        printMatrix(matrix);
        loadBanner();
    }

    public String title() {
        return "Gauss process";
    }

    /**
     * Runs the elimination. Gauss stops after the forward pass.
     */
    public void reduce() {
        forwardPass();
    }

    /**
     * The entered matrix is augmented, so the bar goes before its last column.
     */
    @Override
    public int barColumn(int width) {
        return width - 1;
    }
}
