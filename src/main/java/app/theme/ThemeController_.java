/*
 * Static access point that only forwards to ThemeController.getInstance; the private constructor
 * blocks instantiation.
 */
package app.theme;

import android.content.Context;

/**
 * The generated name under which callers reach the one ThemeController.
 */
public final class ThemeController_ {

    private ThemeController_() {
    }

    public static ThemeController getInstance_(Context context) {
        return ThemeController.getInstance(context);
    }
}
