/*
 * LinearLayout-based container that inflates the tab bar layout into itself when constructed; a
 * subclass binds tabBar to a view in that layout.
 */
package com.pelbera.core.ui.CustomObj;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pelbera.payAppLite.R;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

import java.util.ArrayList;
import java.util.List;

public class TabBarView extends BaseLayout {
    LinearLayout tabBar;

    List<Object> items = new ArrayList<>();

    Context context;

    public TabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout.inflate(getContext(), R.layout.jw_view_group_tab_bar_controller,this);
        this.context = context;
    }
}
