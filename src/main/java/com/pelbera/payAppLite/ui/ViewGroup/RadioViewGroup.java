/*
 * Draws a two-image radio in which onImage and offImage always show opposite states, with
 * drawables picked by the theme's company type. turnOn and turnOff do nothing while fixed is set,
 * but setOn and updateIcons still redraw, using a disabled look. Only the unfixed path calls the
 * listener, and it does so before redrawing.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;
import com.pelbera.payAppLite.R;

public class RadioViewGroup
        extends BaseLayout
{
    ImageView offImage;
    ImageView onImage;
    /**
     * When true, turnOn and turnOff are ignored, and the selected side is drawn with
     * icon_radio_disabled.
     */
    Boolean fixed = Boolean.valueOf(false);
    Context context;
    private RadioToggleListener listener;

    public RadioViewGroup(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void turnOff()
    {
        if (!this.fixed.booleanValue()) {
            updateIcons(false);
        }
    }
    public void turnOn() {
        if (!this.fixed.booleanValue()) {
            updateIcons(true);
        }
    }
    public void setFix(boolean fixed) {
        this.fixed = Boolean.valueOf(fixed);
    }
    public void setOn(boolean on) {
        updateIcons(on);
    }
    public void updateIcons(boolean isOn) {
        if (!this.fixed.booleanValue()) {
            // The listener, when present, is notified before redrawing.
            if (this.listener != null) {
                this.listener.onToggle(isOn, this.fixed);
            }

            if (this.themeHelper.getCompanyType() == CompanyType.NONGHYEOB)
            {
                // With isOn true, onImage shows icon_radio_on_nh and offImage shows
                // icon_radio_off; with false the two swap, so exactly one side looks selected.
                int on = isOn ? R.drawable.icon_radio_on_nh : R.drawable.icon_radio_off;
                int off = isOn ? R.drawable.icon_radio_off : R.drawable.icon_radio_on_nh;
                this.onImage.setBackground(this.context.getDrawable(on));
                this.offImage.setBackground(this.context.getDrawable(off));
            }
            else
            {
                int on = isOn ? R.drawable.icon_radio_on : R.drawable.icon_radio_off;
                int off = isOn ? R.drawable.icon_radio_off : R.drawable.icon_radio_on;
                this.onImage.setBackground(this.context.getDrawable(on));
                this.offImage.setBackground(this.context.getDrawable(off));
            }
        }
        else {
            // In fixed mode the selected side shows icon_radio_disabled and the listener is not
            // called.
            this.onImage.setBackground(this.context.getDrawable(isOn ? R.drawable.icon_radio_disabled : R.drawable.icon_radio_off));
            this.offImage.setBackground(this.context.getDrawable(isOn ? R.drawable.icon_radio_off : R.drawable.icon_radio_disabled));
        }
    }

    public static abstract interface RadioToggleListener
    {
        public abstract void onToggle(boolean isOn, Boolean fix);
    }

}
