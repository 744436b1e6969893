/*
 * Sets up an augmented matrix for inversion on top of MatrixProcessActivity. It writes an identity
 * block into the columns from columnCount onward, drops zero rows, then prints and runs the
 * forward and backward passes. It also loads a banner and an interstitial ad.
 */
package com.ralviza.gausselimination.ui;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InverstProcessActivity extends MatrixProcessActivity {

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadMatrix("Inverst process", 2);

        // Column that gets the 1 for the current row. It moves right once per row, so with
        // columnCount 3, row 0 gets its 1 at column 3 and row 1 at column 4.
        int identityColumn = columnCount;

        for (int row = 0; row < matrix.length; row++) {
            int hasOne = 0;
            for (int col = columnCount; col < matrix[row].length; col++) {
                // hasOne is required because identityColumn advances along with col. Without it,
                // every later column in the same row would also match and be set to 1.
                if (col == identityColumn && hasOne == 0) {
                    matrix[row][col] = 1;
                    hasOne = 1;
                    identityColumn++;
                } else {
                    matrix[row][col] = 0;
                }
            }
        }

        matrix = removeZeroRows(matrix);
        // convert matrix to REF and clear above
        outputView.append("This is join two matrix Identity \n\n");
        printMatrix(matrix);
        forwardPass();
        backwardPass();

        outputView.append("***************************************\n");
        outputView.append("Inverst result :D = \n\n");

        double[][] inverstresult = new double[rowCount][rowCount];


        // Takes the block that starts at column rowCount from each row and copies it into a
        // separate square array.
        for (int row = 0; row < rowCount; row++) {
            System.arraycopy(matrix[row], rowCount, inverstresult[row], 0, matrix.length);
        }

        printMatrix(matrix);
        AdRequest adRequest = loadBanner();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        // The interstitial appears only if it finished loading before this screen is destroyed.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        super.onDestroy();
    }
}
