/*
 * Creates the sans-serif normal typeface on the first call and returns that same cached instance
 * on every later call, from any screen.
 */
package gauss.app.core.util;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Holds the one typeface that every screen uses. It is a system family, made on first use.
 */
public class FontUtil {

    private static Typeface typeface;

    public static Typeface getTypeface(Context context) {
        if (typeface == null) {
            typeface = Typeface.create("sans-serif", Typeface.NORMAL);
        }
        return typeface;
    }
}
