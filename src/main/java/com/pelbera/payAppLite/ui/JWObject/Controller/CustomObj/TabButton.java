/*
 * One tab in a tab bar: it shows a title above an underline and switches between an on look and an
 * off look. The constructor inflates the tab layout, sets the title, applies the initial state,
 * and attaches a TabClickListener carrying this tab's index to the content area. When selected,
 * applyState uses the app theme colour with the on underline; otherwise it uses the hint colour
 * with the off underline. Either way, one underline view is visible and the other is gone.
 */
package com.pelbera.payAppLite.ui.JWObject.Controller.CustomObj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.theme.ThemeSettings;
import com.pelbera.payAppLite.R;

public class TabButton extends LinearLayout {

    String title;
    ThemeSettings colors;
    /**
     * Position of this tab in the bar, reported on click.
     */
    int index;
    TextView titleView;
    View underlineOn;
    View underlineOff;

    private OnTabClickListener listener;

    public TabButton(Context context, AttributeSet attrs, ThemeSettings colors, String title, int index, boolean selected, OnTabClickListener listener) {
        super(context, attrs);
        this.colors = colors;
        this.title = title;
        this.index = index;
        this.listener = listener;
        View view = inflate(getContext(), R.layout.jw_view_group_tab_button, this);
        titleView = view.findViewById(R.id.titleTv);
        underlineOn = view.findViewById(R.id.underLineOn);
        underlineOff = view.findViewById(R.id.underLineOff);

        titleView.setText(title);

        // Applied before the click listener is attached, using the views found just above.
        applyState(selected);
        View contentLl = view.findViewById(R.id.contentLl);
        contentLl.setOnClickListener(new TabClickListener(this, listener, index));

    }


    public void applyState(boolean selected) {
        titleView.setTextColor(selected ? colors.getThemeColor(R.styleable.ThemeColor_appThemeColor) : colors.getThemeColor(R.styleable.ThemeColor_text_hint));
        underlineOn.setVisibility(selected ? View.VISIBLE : View.GONE);
        underlineOff.setVisibility(selected ? View.GONE : View.VISIBLE);
    }


    public interface OnTabClickListener {
        public void onTabClick(int index) ;
    }

}
