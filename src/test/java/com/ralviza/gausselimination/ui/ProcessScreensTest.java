/*
 * End-to-end Robolectric checks of the process screens. Each test enters a matrix through
 * MatrixInputTest.enter, starts the screen the resulting intent names, and compares the final
 * matrix and the printed steps. SYSTEM is a 3 by 4 augmented system whose solution is x = 5, y =
 * 3, z = -2.
 */
package com.ralviza.gausselimination.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ralviza.gausselimination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProcessScreensTest {

    /** x + y + z = 6, 2y + 5z = -4, 2x + 5y - z = 27 */
    private static final String[] SYSTEM = {"1", "1", "1", "6", "0", "2", "5", "-4", "2", "5", "-1", "27"};

    /** Starts the process screen that the intent names, as the app does after the grid. */
    private static MatrixProcessActivity run(Intent intent) throws ClassNotFoundException {
        // The class is looked up by name from the intent, so the test follows whichever screen the
        // grid picks for its mode.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (MatrixProcessActivity) Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void assertRows(double[][] expected, double[][] actual) {
        for (int row = 0; row < expected.length; row++) {
            assertArrayEquals(expected[row], actual[row], 1e-9);
        }
    }

    @Test
    public void gaussEndsInRowEchelonForm() throws ClassNotFoundException {
        MatrixProcessActivity gauss = run(MatrixInputTest.enter("gauss", 3, 4, SYSTEM));
        // Trace: r3 - 2*r1 gives [0, 3, -3, 15], r2/2 gives [0, 1, 2.5, -2], r3 - 3*r2 gives [0,
        // 0, -10.5, 21], and dividing by -10.5 gives [0, 0, 1, -2].
        assertRows(new double[][]{{1, 1, 1, 6}, {0, 1, 2.5, -2}, {0, 0, 1, -2}}, gauss.matrix);
        String out = ((TextView) gauss.findViewById(R.id.outtext)).getText().toString();
        assertTrue(out.startsWith("r = row\nc = column\n"));
        assertTrue(out.contains("Make zero bellow 1 with formula = r3+(-2.0*r1)"));
        assertTrue(out.contains("Make 1 value with formula = r2/2.0"));
        // Each 1 prints as one character plus four tabs, and Gauss puts the bar before the last
        // column.
        assertTrue(out.contains("1\t\t\t\t1\t\t\t\t1\t\t\t\t|6"));
    }

    @Test
    public void gaussJordanSolvesTheSystem() throws ClassNotFoundException {
        MatrixProcessActivity jordan = run(MatrixInputTest.enter("gaussjordan", 3, 4, SYSTEM));
        // The backward pass clears column 2, then column 1, above the pivots, which leaves the
        // solution in the last column.
        assertRows(new double[][]{{1, 0, 0, 5}, {0, 1, 0, 3}, {0, 0, 1, -2}}, jordan.matrix);
    }

    @Test
    public void inverseEndsWithIdentityBesideTheInverse() throws ClassNotFoundException {
        MatrixProcessActivity inverse = run(MatrixInputTest.enter("inverst", 3, 3, "2", "1", "1", "1", "3", "2", "1", "0", "0"));
        // The 3 by 3 entry becomes 3 by 6 with the identity beside it. The right half checked
        // here, multiplied by the entered matrix, gives the identity.
        assertRows(new double[][]{{1, 0, 0, 0, 0, 1}, {0, 1, 0, -2, 1, 3}, {0, 0, 1, 3, -1, -5}}, inverse.matrix);
        String out = ((TextView) inverse.findViewById(R.id.outtext)).getText().toString();
        // The first printed row shows the entered 2 1 1, then the bar at the middle, then the
        // identity row 1 0 0.
        assertTrue(out.contains("2\t\t\t\t1\t\t\t\t1\t\t\t\t|1\t\t\t\t0\t\t\t\t0"));
    }

    @Test
    public void upClosesEachScreen() throws ClassNotFoundException {
        Intent size = new Intent().putExtra("mode", "gauss").putExtra("row", 2).putExtra("column", 2);
        AppCompatActivity[] screens = {
                Robolectric.buildActivity(MatrixSizeActivity.class, size).setup().get(),
                Robolectric.buildActivity(MatrixSizeSameActivity.class, size).setup().get(),
                Robolectric.buildActivity(MatrixInput.class, size).setup().get(),
                run(MatrixInputTest.enter("gauss", 2, 2, "1", "2", "3", "4"))};
        for (AppCompatActivity screen : screens) {
            // Each screen must show the Up arrow, and tapping it must finish the screen.
            assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
    }
}
