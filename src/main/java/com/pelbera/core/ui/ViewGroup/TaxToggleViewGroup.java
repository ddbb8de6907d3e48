/*
 * Two-option radio toggle drawn with on and off icons. turnOn and turnOff do nothing while fixed
 * is set, but setOn always applies. applyState notifies the listener first and then draws the
 * icons. When not fixed it uses the normal on and off icons. When fixed it shows the chosen side
 * as on, the other as disabled, and gives the other side's label the hint color.
 */
package com.pelbera.core.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelbera.payAppLite.R;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

public class TaxToggleViewGroup extends BaseLayout {

    ImageView onIv;

    ImageView offIv;

    TextView taxText;

    TextView taxFreeText;

    Context context;

    public interface TaxToggleListener {
        public void onToggleChanged(boolean _on, Boolean _fix);
    }

    private TaxToggleListener listener;

    /**
     * When true, clicks are ignored, but setOn still changes the state and redraws in the disabled
     * style.
     */
    Boolean fixed = false;

    public TaxToggleViewGroup(Context _context, AttributeSet _set) {
        super(_context, _set);
        LinearLayout.inflate(getContext(), R.layout.view_group_tax_toggle, this);
    }

    public void turnOff() {
        if (!fixed) {
            applyState(false);
        }
    }

    public void turnOn() {
        if (!fixed) {
            applyState(true);
        }
    }

    public void setFix(boolean _fix) {
        fixed = _fix;
    }

    public void setOn(boolean _on) {
        applyState(_on);
    }

    public void applyState(boolean _on) {
        // Notifies before drawing, including while fixed; listener has to be set before any state
        // change.
        listener.onToggleChanged(_on, fixed);

        if (!fixed) {
            onIv.setBackground(ContextCompat.getDrawable(context, _on ? R.drawable.icon_radio_on : R.drawable.icon_radio_off));
            offIv.setBackground(ContextCompat.getDrawable(context, _on ? R.drawable.icon_radio_off : R.drawable.icon_radio_on));
        } else {
            onIv.setBackground(ContextCompat.getDrawable(context, _on ? R.drawable.icon_radio_on : R.drawable.icon_radio_disabled));
            offIv.setBackground(ContextCompat.getDrawable(context, _on ? R.drawable.icon_radio_disabled : R.drawable.icon_radio_on));

            // When fixed, the unselected option's label is dimmed: off dims the tax label and on
            // dims the tax-free label; nothing here restores those colors.
            if (!_on) {
                taxText.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_hint));
            } else {
                taxFreeText.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_hint));
            }
        }
    }
}
