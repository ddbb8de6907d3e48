/*
 * Fragment base class that gives subclasses a themeHelper field for theme settings.
 */
package com.pelbera.core.ui.JWObject.Controller.Base;

import androidx.fragment.app.Fragment;

import app.theme.ThemeSettings;

public class BaseFragment extends Fragment {
    protected ThemeSettings themeHelper;
}
