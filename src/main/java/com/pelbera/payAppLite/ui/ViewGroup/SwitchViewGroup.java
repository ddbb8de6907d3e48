/*
 * Shows an on/off switch icon and reports its state through ToggleListener. init must run first,
 * because it supplies the context and listener that updateIcon and toggle use. A null state is
 * treated as off. toggle flips and redraws while unfixed; while fixed it keeps the state but still
 * passes the current value to the listener.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;
import com.pelbera.payAppLite.R;

public class SwitchViewGroup
        extends BaseLayout
{
    Boolean on;
    Boolean fixed = Boolean.valueOf(false);
    Context context;
    ImageView icon;
    private ToggleListener listener;

    public SwitchViewGroup(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void init(Context context, Boolean on, ToggleListener listener) {
        this.context = context;
        this.listener = listener;
        if (on == null) {
            on = Boolean.valueOf(false);
        }
        this.on = on;
        updateIcon(on.booleanValue());
    }

    public Boolean getFix() {
        return this.fixed;
    }

    public void setFix(boolean fixed) {
        this.fixed = Boolean.valueOf(fixed);
    }

    public void setOn(Boolean on) {
        if (on == null) {
            on = Boolean.valueOf(false);
        }
        this.on = on;
        updateIcon(on.booleanValue());
    }

    public void toggle() {
        if (!this.fixed.booleanValue()) {
            this.on = Boolean.valueOf(!this.on.booleanValue());
            updateIcon(this.on.booleanValue());
        }
        else {
            this.listener.onToggle(this.on.booleanValue(), this.fixed);
        }
    }

    /**
     * Nothing is drawn or reported when icon or context is null, so calls made before binding and
     * init are dropped. NONGHYEOB uses switch_on_nh when on and every other company type uses
     * switch_on; both use switch_off when off. The listener is told after each redraw.
     */
    private void updateIcon(boolean on) {
        if ((this.icon != null) && (this.context != null)) {
            CompanyType nh = this.themeHelper.getCompanyType();
            int off = R.drawable.switch_off;
            if (nh == (CompanyType.NONGHYEOB)) {
                off = on ? R.drawable.switch_on_nh : R.drawable.switch_off;
                this.icon.setBackground(this.context.getDrawable(off));
            } else {
                off = on ? R.drawable.switch_on : R.drawable.switch_off;
                this.icon.setBackground(this.context.getDrawable(off));
            }
            this.listener.onToggle(on, this.fixed);
        }
    }

    public static abstract interface ToggleListener
    {
        public abstract void onToggle(boolean isOn, Boolean fix);
    }

}
