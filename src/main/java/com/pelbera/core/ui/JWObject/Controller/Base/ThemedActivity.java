/*
 * Activity base that applies the theme from themeHelper before the activity is created.
 */
package com.pelbera.core.ui.JWObject.Controller.Base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.theme.ThemeSettings;

public class ThemedActivity extends AppCompatActivity {

    public ThemeSettings themeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // themeHelper must be assigned before this runs; setTheme comes before super.onCreate so
        // the theme applies to the views created.
        themeHelper.setContext(this);
        setTheme(themeHelper.getThemeResId());
        super.onCreate(savedInstanceState);
    }
}
