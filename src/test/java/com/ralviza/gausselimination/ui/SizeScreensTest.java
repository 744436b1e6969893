/*
 * Robolectric checks of the two size screens. MatrixSizeActivity takes a row count and a column
 * count, while MatrixSizeSameActivity takes one count used for both. Each test types text and taps
 * Generate. It then expects either a MatrixInput intent carrying mode, row and column with the
 * size screen finishing, or no intent, a given toast and the screen left open.
 */
package com.ralviza.gausselimination.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ralviza.gausselimination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SizeScreensTest {

    private static <T extends Activity> T open(Class<T> screen, String mode) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("mode", mode)).setup().get();
    }

    /** Types the row (when the screen has it) and column text, taps Generate, and gives the started intent. */
    private static Intent generate(Activity screen, String row, String column) {
        // A null row skips the row field, which the one-count screen's tests rely on.
        if (row != null) {
            ((EditText) screen.findViewById(R.id.edt_row)).setText(row);
        }
        ((EditText) screen.findViewById(R.id.edt_column)).setText(column);
        screen.findViewById(R.id.btn_generate).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertRefused(Activity screen, String row, String column, String toast) {
        assertNull(generate(screen, row, column));
        // getTextOfLatestToast reads the newest toast, so each refused case checks the message its
        // own tap produced.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void rowsAndColumnsOpenTheGrid() {
        MatrixSizeActivity screen = open(MatrixSizeActivity.class, "gaussjordan");
        Intent started = generate(screen, "3", "4");
        assertEquals(MatrixInput.class.getName(), started.getComponent().getClassName());
        assertEquals("gaussjordan", started.getStringExtra("mode"));
        assertEquals(3, started.getIntExtra("row", 0));
        assertEquals(4, started.getIntExtra("column", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eachRowAndColumnRuleHasItsToast() {
        MatrixSizeActivity screen = open(MatrixSizeActivity.class, "gauss");
        // Each case breaks one rule: an empty field, a count below 2, fewer columns than rows, or
        // 99999999999, which is beyond the largest int, 2147483647.
        assertRefused(screen, "", "3", "please insert number of row");
        assertRefused(screen, "3", "", "please insert number of column");
        assertRefused(screen, "1", "3", "minimum row is 2");
        assertRefused(screen, "2", "1", "minimum colomn is 2");
        // Columns equal to rows would pass, but 2 columns for 3 rows is refused.
        assertRefused(screen, "3", "2", "column must be same or greater than row");
        assertRefused(screen, "99999999999", "3", "please insert a valid number");
    }

    @Test
    public void squareSizeOpensTheGrid() {
        MatrixSizeSameActivity screen = open(MatrixSizeSameActivity.class, "inverst");
        Intent started = generate(screen, null, "3");
        assertEquals(MatrixInput.class.getName(), started.getComponent().getClassName());
        assertEquals("inverst", started.getStringExtra("mode"));
        // The single count is sent as both row and column, so 3 gives a 3 by 3 grid.
        assertEquals(3, started.getIntExtra("row", 0));
        assertEquals(3, started.getIntExtra("column", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void squareSizeRulesHaveTheirToasts() {
        MatrixSizeSameActivity screen = open(MatrixSizeSameActivity.class, "inverst");
        assertRefused(screen, null, "", "please insert number of matrix");
        assertRefused(screen, null, "1", "minimum value is 2");
        assertRefused(screen, null, "99999999999", "please insert a valid number");
    }
}
