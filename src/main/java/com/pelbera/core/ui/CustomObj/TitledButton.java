/*
 * Layout-based button that shows a title in a TextView. It reads its title, title color key and
 * background from the CommonAttr XML attributes. The constructor writes nothing to the views;
 * refresh applies the stored values once titleView and themeHelper are set, and setEnabled
 * switches between those values and a fixed disabled look.
 */
package com.pelbera.core.ui.CustomObj;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

public class TitledButton extends BaseLayout {
    TextView titleView;

    String title;
    Drawable background;
    Integer titleColor;

    Context context;

    public TitledButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(getContext(), R.layout.jw_view_group_button,this);

        // Attributes are stored here for refresh to apply later; when titleColor is absent, the
        // ThemeColor_white index is the default.
        title = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr).getString(R.styleable.CommonAttr_title);
        titleColor = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr).getColor(R.styleable.CommonAttr_titleColor, R.styleable.ThemeColor_white);
        background = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr).getDrawable(R.styleable.CommonAttr_bg);
    }

    /**
     * Requires titleView and themeHelper to be non-null; titleColor goes to getThemeColor as a
     * theme key rather than being used as a color directly.
     */
    protected void refresh() {
        setTitle(title);

        setBg(background);
        titleView.setTextColor(themeHelper.getThemeColor(titleColor));
    }

    public void setBg(Drawable background) {
        titleView.setBackground(background);
    }

    /**
     * Enabling restores the stored color and background, and disabling uses the
     * background_bgsection_radius drawable and the text_info2 theme color, so the stored values
     * survive a disable-then-enable cycle.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if(enabled) {
            titleView.setTextColor(themeHelper.getThemeColor(titleColor));
            this.setBg(background);
        } else {
            titleView.setBackground(context.getDrawable(R.drawable.background_bgsection_radius));
            titleView.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_info2));
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * color is a theme key resolved through themeHelper, not an ARGB value.
     */
    public void setTitleColor(int color) {
        titleView.setTextColor(themeHelper.getThemeColor(color));
    }
}
