/*
 * Robolectric checks of the MatrixInput grid screen. The helpers start it with mode, row and
 * column extras, type values into its cells, tap Next and read the intent it starts.
 * ProcessScreensTest reuses enter() to feed entered matrices into the process screens.
 */
package com.ralviza.gausselimination.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ralviza.gausselimination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MatrixInputTest {

    static MatrixInput grid(String mode, int rows, int columns) {
        Intent intent = new Intent().putExtra("mode", mode).putExtra("row", rows).putExtra("column", columns);
        return Robolectric.buildActivity(MatrixInput.class, intent).setup().get();
    }

    /** Types the values row by row into the grid's cells and taps Next. */
    static void fill(MatrixInput input, String... values) {
        // The grid is the first child of rl_main: a table whose children are rows of EditText
        // cells.
        ViewGroup table = (ViewGroup) ((ViewGroup) input.findViewById(R.id.rl_main)).getChildAt(0);
        for (int i = 0; i < values.length; i++) {
            // Value i goes to row i / columnCount and cell i % columnCount. With 3 columns, the
            // fifth value (index 4) lands in row 1, cell 1.
            ViewGroup row = (ViewGroup) table.getChildAt(i / input.columnCount);
            ((EditText) row.getChildAt(i % input.columnCount)).setText(values[i]);
        }
        input.findViewById(R.id.btn_next).performClick();
    }

    /** Enters a matrix as a user does and gives the intent of the process screen it opens. */
    static Intent enter(String mode, int rows, int columns, String... values) {
        MatrixInput input = grid(mode, rows, columns);
        fill(input, values);
        return shadowOf(input).getNextStartedActivity();
    }

    @Test
    public void fullGridOpensTheScreenOfItsMode() {
        String[] modes = {"gauss", "gaussjordan", "inverst"};
        Class<?>[] screens = {GaussProcessActivity.class, GaussJordanProcessActivity.class, InverstProcessActivity.class};
        for (int i = 0; i < modes.length; i++) {
            MatrixInput input = grid(modes[i], 2, 3);
            // The static cells list must hold exactly 6 entries for each new 2 by 3 grid, so
            // entries from the previous loop pass must not remain.
            assertEquals(6, MatrixInput.cells.size());
            fill(input, "1", "2", "3", "4", "5", "6");
            Intent started = shadowOf(input).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(2, started.getIntExtra("row", 0));
            assertEquals(3, started.getIntExtra("column", 0));
            // After starting the process screen, the grid must finish itself.
            assertTrue(input.isFinishing());
        }
    }

    @Test
    public void emptyCellOrNoExtrasOpenNothing() {
        MatrixInput input = grid("gauss", 2, 2);
        // Only 3 of the 4 cells are filled, so Next must start nothing and show the fill toast
        // instead.
        fill(input, "1", "2", "3");
        assertNull(shadowOf(input).getNextStartedActivity());
        assertEquals("Please fill all matrix value", ShadowToast.getTextOfLatestToast());

        // Built without an intent, the screen has no extras; it must show its toast and leave
        // rl_main empty.
        MatrixInput unopened = Robolectric.buildActivity(MatrixInput.class).setup().get();
        assertEquals("You are not open from correct menu", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) unopened.findViewById(R.id.rl_main)).getChildCount());
    }
}
