package com.pelbera.core.ui.CustomObj;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import app.res.strings.ResAttr;
import app.res.strings.ResDrawable;
import app.res.strings.ResLayout;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

/**
 * Inflates its own layout into itself; titleView and themeHelper must be assigned before refresh,
 * setEnabled or the setters are called.
 */
public class TitledButton extends BaseLayout {
    TextView titleView;

    String title;
    Drawable background;
    Integer titleColor;

    Context context;

    public TitledButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(getContext(), ResLayout.jw_view_group_button,this);

        // Each attribute reads from a separate TypedArray taken from the same attrs.
        title = context.obtainStyledAttributes(attrs, ResAttr.CommonAttr).getString(ResAttr.CommonAttr_title);
        titleColor = context.obtainStyledAttributes(attrs, ResAttr.CommonAttr).getColor(ResAttr.CommonAttr_titleColor, ResAttr.ThemeColor_white);
        background = context.obtainStyledAttributes(attrs, ResAttr.CommonAttr).getDrawable(ResAttr.CommonAttr_bg);
    }

    /**
     * Reapplies the title, background and colour stored from XML.
     */
    protected void refresh() {
        setTitle(title);

        setBg(background);
        titleView.setTextColor(themeHelper.getThemeColor(titleColor));
    }

    public void setBg(Drawable background) {
        titleView.setBackground(background);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if(enabled) {
            titleView.setTextColor(themeHelper.getThemeColor(titleColor));
            this.setBg(background);
        } else {
            // When disabled, a fixed background and the info text colour replace the stored ones;
            // enabling restores them.
            titleView.setBackground(context.getDrawable(ResDrawable.background_bgsection_radius));
            titleView.setTextColor(themeHelper.getThemeColor(ResAttr.ThemeColor_text_info2));
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(themeHelper.getThemeColor(color));
    }
}
