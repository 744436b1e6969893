/*
 * Reuses the Gauss screen's onCreate sequence and overrides only title and reduce(). The backward
 * pass then runs after the forward pass has filled pivotColumns.
 */
package com.ralviza.gausselimination.ui;

/**
 * Shows a step-by-step Gauss-Jordan elimination: the Gauss forward pass, then the backward pass
 * that clears above each pivot, leaving the reduced row echelon form.
 */
public class GaussJordanProcessActivity extends GaussProcessActivity {

    @Override
    public String title() {
        return "Gauss Jordan process";
    }

    @Override
    public void reduce() {
        super.reduce();
        backwardPass();
    }
}
