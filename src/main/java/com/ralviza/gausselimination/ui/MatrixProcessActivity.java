/*
 * Keeps the whole elimination as shared state on the activity. loadMatrix fills matrix,
 * outputView, rowCount, columnCount and pivotColumns. forwardPass records each row's pivot column,
 * with currentColumn carrying it from row to row, and backwardPass reads those columns back, so
 * the calls must come in that order. The helpers change matrix rows in place and return the same
 * arrays, and each changing step appends its formula and then the whole matrix through
 * printMatrix. Subclasses choose the title, the width factor, the bar position and which passes
 * run.
 */
package com.ralviza.gausselimination.ui;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralviza.gausselimination.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import gauss.app.core.model.MatrixCell;
import gauss.app.core.util.FontUtil;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

/**
 * The base of the step-by-step screens. It reads the entered matrix onto the outtext view, runs a
 * forward pass that makes each pivot 1 and clears below it, and a backward pass that clears above
 * each pivot. Every step is printed.
 */
public class MatrixProcessActivity extends AppCompatActivity {

    /**
     * The outtext view that every step appends to; the helpers look it up again before writing, so
     * they rebind this field each time.
     */
    public TextView outputView;
    /**
     * removeZeroRows gives a new array that the caller stores here; the passes then change its
     * rows in place.
     */
    public double[][] matrix;
    public List<MatrixCell> cells = new ArrayList<>();
    /**
     * currentColumn carries the previous row's pivot column into the next normalizeRow call. It
     * starts at 0, so row 0 may pivot on column 0.
     */
    public int currentColumn, rowCount, columnCount;
    /**
     * pivotColumns[r] is the pivot column found for row r in the forward pass. The backward pass
     * reads it, so the forward pass must run first.
     */
    public int[] pivotColumns;

    /**
     * Returns the first nonzero column to the right of lastPivotIndex. Row 0 is the exception: it
     * may also use column 0. Example: with lastPivotIndex 0, [2, 4 | 1, 0] in row 0 gives 0, and
     * [0, 3 | 0, 1] in row 1 gives 1. If no column qualifies, the result is the row length.
     */
    public int findPivotColumn(double[][] matrix, int row, int lastPivotIndex) {
        int i = 0;
        // Column 0 of row 0 is exempt because currentColumn starts at 0, which would otherwise
        // rule column 0 out for the first row. Example: the last SYSTEM row after two steps, [0,
        // 0, -10.5, 21], with lastPivotIndex 1 skips columns 0 and 1 and returns 2.
        while (i < matrix[row].length && (matrix[row][i] == 0 || (i <= lastPivotIndex && (i != 0 || row != 0)))) {
            i++;
        }
        return i;
    }

    /**
     * Makes the pivot 1 by dividing the whole row, records the pivot column and returns the same
     * row array it changed.
     */
    public double[] normalizeRow(double[][] matrix, int row) {
        // This also advances currentColumn, so rows must be normalized top to bottom.
        currentColumn = findPivotColumn(matrix, row, currentColumn);
        // Both passes read this entry, so it is set even when no division happens.
        pivotColumns[row] = currentColumn;

        // A pivot that is already 1 is left alone, and no step is printed for it.
        if (matrix[row][currentColumn] != 1.0) {
            // The divisor is saved first because the loop overwrites the pivot cell partway
            // through.
            double divide = matrix[row][currentColumn];
            for (int column = 0; column < matrix[row].length; column++) {
                // Zero cells are left as they are, because dividing 0 by a negative divisor would
                // give -0.0. Example: [2, 4, 1, 0] divided by 2 gives [1, 2, 0.5, 0].
                if (matrix[row][column] != 0.0) {
                    matrix[row][column] = matrix[row][column] / divide;
                }
            }
            outputView = (TextView) findViewById(R.id.outtext);
            // The divisor is printed as Java formats a double, such as 2.0 or -10.5, and is not
            // rounded like the matrix values.
            outputView.append("Make 1 value with formula = r" + (row + 1) + "/" + divide + "\n\n");
            printMatrix(matrix);
        }
        return matrix[row];
    }

    /**
     * Adds -(aboveRow's value in column) times targetRow to aboveRow. This zeroes the cell only
     * because targetRow's pivot was already made 1.
     */
    public double[] eliminateAbove(double[][] matrix, int aboveRow, int targetRow, int column) {
        if (matrix[aboveRow][column] != 0.0) {
            // Example from the Gauss-Jordan run: row 2's pivot in column 2 is 1, and row 1 holds
            // 2.5 there. mul is -2.5, so [0, 1, 2.5, -2] becomes [0, 1, 0, 3].
            double mul = -1 * matrix[aboveRow][column];
            for (int j = 0; j < matrix[aboveRow].length; j++) {
                matrix[aboveRow][j] += (matrix[targetRow][j] * mul);
            }
            outputView = (TextView) findViewById(R.id.outtext);
            outputView.append("Make zero above 1 with formula = r" + (aboveRow + 1) + "+(" + mul + "*r" + (targetRow + 1) + ")\n\n");
            printMatrix(matrix);
        } else {
            // Since -0.0 == 0.0, this turns a negative zero into a plain 0.0.
            matrix[aboveRow][column] = 0.0;
        }
        return matrix[aboveRow];
    }

    /**
     * Removes rows that are all zeros
     *
     * @param matrix: unmodified matrix
     * @return matrix: matrix with zero rows moved to bottom
     */
    public double[][] removeZeroRows(double[][] matrix) {
        // The result has the same size as the input. Nonzero rows keep their order at the top, and
        // the rest stay zero.
        double[][] removedZerosMatrix = new double[matrix.length][matrix[0].length];
        int removedZeroRowsIndex = 0;

        int numRows = matrix.length;
        int row = 0;
        // Example: rows [0,0,0], [1,2,3], [0,0,0], [4,5,6] give [1,2,3], [4,5,6], [0,0,0],
        // [0,0,0].
        for (row = 0; row < numRows; row++) {
            if (!isRowZero(matrix, row)) {
                // Copying leaves the caller's rows untouched, so the caller must assign the
                // returned array to use the result.
                System.arraycopy(matrix[row], 0, removedZerosMatrix[removedZeroRowsIndex], 0, matrix[row].length);
                removedZeroRowsIndex++;
            }
        }

        // After the first loop, row equals numRows, so this fills the rows left over below the
        // copied ones.
        for (; removedZeroRowsIndex < row; removedZeroRowsIndex++) {
            for (int column = 0; column < matrix[0].length; column++) {
                removedZerosMatrix[removedZeroRowsIndex][column] = 0.0;
            }
        }

        return removedZerosMatrix;
    }

    /**
     * Appends the matrix to the output view, with a bar before barColumn.
     */
    public void printMatrix(double[][] matrix) {
        outputView = (TextView) findViewById(R.id.outtext);
        for (int row = 0; row < matrix.length; row++) {
            for (int column = 0; column < matrix[row].length; column++) {

                // The bar goes before barColumn, which separates the entered half from the
                // identity half, or the coefficients from the last column of a system.
                if (barColumn(matrix[row].length) == column) {
                    outputView.append("|");
                }


                // Values are shown to 2 significant digits. Padding shrinks as the text grows so
                // columns roughly line up. Example: 0.333… prints as "0.33" plus two tabs, and
                // 12345 prints as "1.2E+4" plus one tab.
                if (String.valueOf(new BigDecimal(matrix[row][column]).round(new MathContext(2))).length() == 1) {
                    outputView.append(new BigDecimal(matrix[row][column]).round(new MathContext(2)) + "\t\t\t\t");
                } else if (String.valueOf(new BigDecimal(matrix[row][column]).round(new MathContext(2))).length() == 2) {
                    outputView.append(new BigDecimal(matrix[row][column]).round(new MathContext(2)) + "\t\t\t\t");
                } else if (String.valueOf(new BigDecimal(matrix[row][column]).round(new MathContext(2))).length() == 3) {
                    outputView.append(new BigDecimal(matrix[row][column]).round(new MathContext(2)) + "\t\t\t");
                } else if (String.valueOf(new BigDecimal(matrix[row][column]).round(new MathContext(2))).length() == 4) {
                    outputView.append(new BigDecimal(matrix[row][column]).round(new MathContext(2)) + "\t\t");
                } else if (String.valueOf(new BigDecimal(matrix[row][column]).round(new MathContext(2))).length() == 5) {
                    outputView.append(new BigDecimal(matrix[row][column]).round(new MathContext(2)) + "\t\t");
                } else {
                    // Rounding to 2 digits turns 100 into 1.0E+2 and -1/30 into -0.033. Both are
                    // six characters long and get one tab.
                    outputView.append(new BigDecimal(matrix[row][column]).round(new MathContext(2)) + "\t");
                }
            }
            outputView.append("\n");
        }
        outputView.append("\n");
    }

    /**
     * If row is zero then every column of that row is zero
     *
     * @param matrix: input matrix
     * @param row:    checks if row in the matrix is zero
     * @return isZeros: boolean value of whether or not row is zero
     */
    public boolean isRowZero(double[][] matrix, int row) {
        int zeroCount = 0;
        // Only cells of the given row are counted. Because -0.0 == 0.0, negative zeros count as
        // zero.
        for (int x = 0; x < matrix.length; x++) {
            for (int column = 0; column < matrix[row].length; column++) {
                if (x == row) {
                    if (matrix[x][column] == 0.0) {
                        zeroCount++;
                    }
                }
            }
        }
        // Example: [0, -0.0, 0, 0] counts 4 of 4 and is zero, while [0, 0, 1e-17, 0] counts 3 and
        // is not, since no tolerance is used.
        return zeroCount == matrix[row].length;
    }

    /**
     * Mirrors eliminateAbove for the row below curRow. The pivot of curRow must already be 1.
     */
    public double[] eliminateBelow(double[][] matrix, int nextRow, int curRow, int pivotColumn) {
        if (matrix[nextRow][pivotColumn] != 0.0) {
            // In SYSTEM, r3 [2, 5, -1, 27] below r1 [1, 1, 1, 6] gives mul -2.0 and becomes [0, 3,
            // -3, 15], printed as r3+(-2.0*r1).
            double mul = -1 * matrix[nextRow][pivotColumn];
            for (int j = 0; j < matrix[nextRow].length; j++) {
                matrix[nextRow][j] += (matrix[curRow][j] * mul);
            }
            outputView = (TextView) findViewById(R.id.outtext);
            outputView.append("Make zero bellow 1 with formula = r" + (nextRow + 1) + "+(" + mul + "*r" + (curRow + 1) + ")\n\n");
            printMatrix(matrix);
        } else {
            matrix[nextRow][pivotColumn] = 0.0;
        }
        return matrix[nextRow];
    }

    public double[][] clearColumnAbove(double[][] matrix, int currentRow, int column) {
        // Walks upward from the row just above currentRow to row 0.
        for (int i = currentRow - 1; i >= 0; i--) {
            // Because of this check, eliminateAbove is called from this loop only with a nonzero
            // cell; the else branch just turns -0.0 into 0.0.
            if (matrix[i][column] != 0.0) {
                matrix[i] = eliminateAbove(matrix, i, currentRow, column);
            } else {
                matrix[i][column] = 0.0;
            }
        }
        return matrix;
    }

    public double[][] clearColumnBelow(double[][] matrix, int currentRow, int column) {
        // Walks downward from the row just below currentRow to the last row.
        for (int nextRow = currentRow + 1; nextRow < matrix.length; nextRow++) {
            if (matrix[nextRow][column] != 0.0) {
                // eliminateBelow changes the row in place and returns that same array, so this
                // assignment leaves the reference as it was.
                matrix[nextRow] = eliminateBelow(matrix, nextRow, currentRow, column);
            } else {
                matrix[nextRow][column] = 0.0;
            }
        }
        return matrix;
    }

    /**
     * The column that printMatrix puts the bar before: the middle one, between the entered half
     * and the identity half.
     */
    public int barColumn(int width) {
        // Example: a 3 by 6 matrix has width 6, so the bar goes before column 3. The Gauss screen
        // overrides this with width - 1.
        return width / 2;
    }

    /**
     * Shows the output screen under the given title and reads the entered cells into a matrix of
     * rowCount rows and columnCount * widthFactor columns. The output starts with its header.
     */
    public void loadMatrix(String title, int widthFactor) {
        setContentView(R.layout.gaussoutput);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        Bundle extras = getIntent().getExtras();

        outputView = (TextView) findViewById(R.id.outtext);
        outputView.setTypeface(FontUtil.getTypeface(this));
        outputView.setMovementMethod(ScrollingMovementMethod.getInstance());
        rowCount = extras.getInt("row");
        columnCount = extras.getInt("column");

        // Example: 3 rows, 4 columns and factor 1 give a 3 by 4 matrix. With a factor of 2, the
        // extra columns stay 0 unless something else fills them.
        matrix = new double[rowCount][columnCount * widthFactor];

        // The cells are read from the static list that MatrixInput filled before starting this
        // screen.
        cells.addAll(MatrixInput.cells);
        for (MatrixCell cell : cells) {
            // Double.valueOf throws NumberFormatException for text that is not a number. A cell
            // outside rowCount by the matrix width throws ArrayIndexOutOfBoundsException.
            matrix[cell.getRow()][cell.getColumn()] = Double.valueOf(cell.getValue());
        }

        // setText replaces any earlier text, so this header comes first and every later step
        // appends after it.
        outputView.setText("r = row\nc = column\n");
        // The array starts zero-filled, so rows skipped by the forward pass keep pivot column 0,
        // which the backward pass never reads because it skips the same zero rows.
        pivotColumns = new int[rowCount];
    }

    /**
     * Forward pass. The last row has nothing below it, so only its pivot is normalized.
     */
    public void forwardPass() {
        // The rows must go top to bottom. normalizeRow advances currentColumn, and
        // clearColumnBelow zeroes lower rows in pivotColumns[y], so their pivots fall further
        // right.
        for (int y = 0; y < rowCount; y++) {
            if (!isRowZero(matrix, y)) {
                matrix[y] = normalizeRow(matrix, y);
                if (y != rowCount - 1) {
                    matrix = clearColumnBelow(matrix, y, pivotColumns[y]);
                }
            }
        }
    }

    /**
     * Backward pass from the last row up. Row 0 has nothing above it, so the loop stops at 1. A row
     * that is all zero has no pivot and is left alone, as in the forward pass.
     */
    public void backwardPass() {
        outputView.append("***************************************\n");
        outputView.append("       Row elimination and reduction   \n");
        outputView.append("***************************************\n\n");

        // Going from the bottom up keeps cleared columns clear. When row y is used, its cells in
        // the pivot columns of lower rows are already 0, so adding it to upper rows does not
        // refill them.
        for (int y = rowCount - 1; y > 0; y--) {
            if (!isRowZero(matrix, y)) {
                matrix = clearColumnAbove(matrix, y, pivotColumns[y]);
            }
        }
    }

    /**
     * Loads the banner of the output screen and gives back its ad request.
     */
    public AdRequest loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        AdView mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
        return adRequest;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in loadMatrix only finishes this screen, returning to whichever
        // screen started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
