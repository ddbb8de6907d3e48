/*
 * Base for a tab-style button that has a title and an underline which switches between on and off
 * views. The title text is read from the CommonAttr XML attributes at construction. A subclass
 * assigns titleView and the underline views later, once its layout is inflated. applyTitle,
 * setTitle and setTogle all use those views, so they can only be called after that point.
 */
package com.pelbera.payAppLite.ui.CustomObj;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

public class TapButtonBase extends BaseLayout {
    String titleText;
    TextView titleView;
    Context context;
    View underlineOn;
    View underlineOff;

    public TapButtonBase(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;


        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.CommonAttr);

        // index 11 of CommonAttr holds the title text
        titleText = a.getString(11);



    }

    protected void applyTitle() {
        this.titleView.setText(titleText);
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }
    /**
     * Selected shows the on underline and the app theme colour; unselected shows the off underline
     * and the hint colour. themeHelper from the base layout must already be set.
     */
    public void setTogle(boolean selected) {
        this.titleView.setTextColor( selected ? themeHelper.getThemeColor(R.styleable.ThemeColor_appThemeColor) : themeHelper.getThemeColor(R.styleable.ThemeColor_text_hint));
        underlineOn.setVisibility(selected ? View.VISIBLE : View.GONE);
        underlineOff.setVisibility(selected ? View.GONE : View.VISIBLE);
    }

}
