package com.pelbera.payAppLite.ui.view.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import app.theme.ThemeController;
import j.a.a.b.a_2;
import j.a.a.b.b_2;
import j.a.a.b.c_2;

/**
 * Reads views after the base onCreate, wires click listeners only for views found, then sets up
 * the title bar.
 */
public final class UseInfoActivity_ extends PolicyActivity implements a_2, b_2 {

    private final c_2 viewBinder = new c_2();

    @Override
    public <T extends View> T a(int viewId) {
        return findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binder is made current only around the base onCreate and the previous one restored,
        // so nested activities keep theirs.
        c_2 previousViewBinder = c_2.a(viewBinder);
        initServices(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousViewBinder);
        // Layout is set after onCreate so the setContentView overrides can bind views.
        setContentView(R.layout.activity_use_info);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.a((a_2) this);
    }

    /**
     * Theme and API helpers must exist before super.onCreate, which may use them.
     */
    private void initServices(Bundle savedInstanceState) {
        c_2.a((b_2) this);
        themeHelper = ThemeController.getInstance(this);
        apiInitialization = ApiInitialization_.getInstance_(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.a((a_2) this);
    }

    @Override
    public void a(a_2 viewFinder) {
        this.titleBar = (CommonTitleBar) viewFinder.a(R.id.commonTitleBar);
        this.privacyLayout = (LinearLayout) viewFinder.a(R.id.privacyLl);
        this.termsLayout = (LinearLayout) viewFinder.a(R.id.termsLl);
        if (this.privacyLayout != null) {
            this.privacyLayout.setOnClickListener(new UseInfoClickListener1(this));
        }
        if (this.termsLayout != null) {
            this.termsLayout.setOnClickListener(new UseInfoClickListener2(this));
        }
        setupTitleBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.a((a_2) this);
    }
}
