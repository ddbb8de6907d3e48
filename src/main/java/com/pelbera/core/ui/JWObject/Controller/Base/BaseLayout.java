/*
 * LinearLayout base for custom views, with public theme fields that subclasses fill and read;
 * JWButton_ and JWTabBarController_ set themeHelper, and TitledButton uses it for colors.
 */
package com.pelbera.core.ui.JWObject.Controller.Base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.theme.ThemeController;
import app.theme.ThemeSettings;

public class BaseLayout extends LinearLayout {
    public ThemeSettings themeHelper;
    public ThemeController themeController;

    public BaseLayout(Context context) {
        super(context);
    }

    public BaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
