/*
 * Robolectric check that each menu button starts its size screen with its mode. The loop clicks
 * the three buttons in order and reads the started intent after each click, so the three arrays
 * must stay aligned. The menu itself must stay open.
 */
package com.ralviza.gausselimination.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralviza.gausselimination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensTheSizeScreenOfItsMode() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.btn_gauss, R.id.btn_gauss_jordan, R.id.btn_inverse};
        Class<?>[] screens = {MatrixSizeActivity.class, MatrixSizeActivity.class, MatrixSizeSameActivity.class};
        String[] modes = {"gauss", "gaussjordan", "inverst"};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes the intent, so each click is checked only against
            // the intent it started.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(modes[i], started.getStringExtra("mode"));
        }
        assertFalse(menu.isFinishing());
    }
}
