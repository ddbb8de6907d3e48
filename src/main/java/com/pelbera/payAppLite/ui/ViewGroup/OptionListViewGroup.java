/*
 * Renders a titled row of segment buttons from a map of keys to values and reports taps through
 * OptionSelectListener. bind stores the map, the listener and the preselected value, then calls
 * populate, which rebuilds all buttons from scratch. Buttons appear in the HashMap's key iteration
 * order, which is not insertion order. While fix is true, taps are neither reported nor cleared.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;
import com.pelbera.payAppLite.ui.CustomObj.SegmentButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class OptionListViewGroup
        extends BaseLayout
{
    public enum OptionPosition
    {
        FIRST,
        MIDDLE,
        LAST
    }

    public interface OptionSelectListener
    {
        void onOptionSelected(String value, Boolean fix);
    }

    TextView title;
    LinearLayout optionContainer;
    String selectedValue = null;
    /**
     * Each key and its value go to one SegmentButton; selectedValue is compared against the
     * values, not the keys.
     */
    HashMap<String, String> options = new HashMap();

    OptionSelectListener listener;
    List<SegmentButton> items = new ArrayList();
    Boolean fix = Boolean.valueOf(false);
    Context context;

    public OptionListViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * With no selectedValue the first button starts selected. Otherwise every button whose value
     * equals selectedValue is selected, which may be none, or several if values repeat. Index 0 is
     * FIRST, the final index is LAST and the rest are MIDDLE, so three options give FIRST, MIDDLE,
     * LAST and a single option is FIRST.
     */
    public void populate() {
        this.items = new ArrayList();
        this.optionContainer.removeAllViews();
        int index = 0;
        Iterator<String> iterator = this.options.keySet().iterator();
        while (iterator.hasNext())
        {
            OptionPosition position;
            boolean isSelected;
            if (index == 0)
            {
                position = OptionPosition.FIRST;
                isSelected = true;
            }
            else
            {
                if (index == this.options.size() - 1) {
                    position = OptionPosition.LAST;
                } else {
                    position = OptionPosition.MIDDLE;
                }
                isSelected = false;
            }
            String key = iterator.next();
            if (this.selectedValue != null) {
                isSelected = ((String)this.options.get(key)).equals(this.selectedValue);
            }
            SegmentButton segmentButton = new SegmentButton(this.context, this.themeHelper, null, key, (String)this.options.get(key), position, isSelected, new OptionItemSelectListener(this));

            // -2 is WRAP_CONTENT width and -1 is MATCH_PARENT height; weight 1 splits the row's
            // spare width evenly among the buttons.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1);
            params.weight = 1.0F;
            segmentButton.setLayoutParams(params);
            this.items.add(segmentButton);
            this.optionContainer.addView(segmentButton);
            index++;
        }
    }

    public Boolean getFix() {
        return this.fix;
    }

    public void setFix(Boolean fix) {
        this.fix = fix;
    }

    public void bind(String title, HashMap<String, String> options, String selectedValue, OptionSelectListener listener) {
        this.options = options;
        this.listener = listener;
        this.selectedValue = selectedValue;
        this.title.setText(title);
        populate();
    }

    /**
     * This only redraws the buttons; selectedValue is untouched, so a later populate brings the
     * stored selection back.
     */
    void clearSelection() {
        Iterator<SegmentButton> iterator = this.items.iterator();
        while (iterator.hasNext())
        {
            SegmentButton segment = iterator.next();
            segment.applyState(false);
        }
    }

}
