/*
 * A text-only segment of a segmented control. It shows a title, and on click it reports a separate
 * value string through OnSegmentSelectListener and switches itself to the selected look.
 * applyState chooses the text colour, the icon and an on/off background that depends on the
 * segment's position. The title is what the user sees and what is stored as the container tag,
 * while value is what the listener receives. Turning a segment off takes an outside call to
 * applyState(false).
 */
package com.pelbera.payAppLite.ui.CustomObj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.theme.ThemeSettings;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.OptionListViewGroup;

public class SegmentButton extends LinearLayout {

    LinearLayout container;
    ImageView iconView;
    TextView titleView;
    ThemeSettings colors;
    int firstOnBg = R.drawable.segment_first_btn_on;
    int middleOnBg = R.drawable.segment_middle_btn_on;
    int lastOnBg = R.drawable.segment_last_btn_on;

    int firstOffBg = R.drawable.segment_first_btn_off;
    int middleOffBg = R.drawable.segment_middle_btn_off;
    int lastOffBg = R.drawable.segment_last_btn_off;

    /**
     * Value handed to the listener on click, kept apart from the displayed title.
     */
    String value;
    OptionListViewGroup.OptionPosition position;

    private OnSegmentSelectListener listener;
    public SegmentButton(Context context, ThemeSettings themeSettings, AttributeSet attrs, String title, String value, OptionListViewGroup.OptionPosition position, boolean selected, OnSegmentSelectListener listener) {
        super(context, attrs);
        this.position = position;
        this.value= value;
        this.listener = listener;

        this.colors = themeSettings;

        View view = inflate(getContext(), R.layout.view_group_segment_button, this);
        container = view.findViewById(R.id.btnLl);
        titleView = view.findViewById(R.id.titleTv);
        iconView = view.findViewById(R.id.calIv);


        // Segments of this type never show the icon, only the title.
        iconView.setVisibility(GONE);
        titleView.setVisibility(VISIBLE);
        titleView.setText(title);

        // The tag is the title, not the value, so code that reads tags sees the displayed text.
        container.setTag(title);

        // The click listener captures value now, so a later setTitle does not change what is
        // reported.
        container.setOnClickListener(new SegmentClickListener(this, listener, value));
        applyState(selected);


    }


    /**
     * For example, FIRST with selected=true gives the app theme text colour and firstOnBg; FIRST
     * with selected=false gives the info text colour and firstOffBg.
     */
    public void applyState(boolean selected) {
        if (selected) {
            titleView.setTextColor(colors.getThemeColor(R.styleable.ThemeColor_appThemeColor));
            iconView.setBackground(getContext().getDrawable(R.drawable.icon_calendar));
            if (position == OptionListViewGroup.OptionPosition.FIRST) {
                container.setBackground(getContext().getDrawable(firstOnBg));
            } else if (position == OptionListViewGroup.OptionPosition.MIDDLE) {
                container.setBackground(getContext().getDrawable(middleOnBg));
            } else if (position == OptionListViewGroup.OptionPosition.LAST) {
                container.setBackground(getContext().getDrawable(lastOnBg));
            }

        } else {
            titleView.setTextColor(colors.getThemeColor(R.styleable.ThemeColor_text_info));
            iconView.setBackground(getContext().getDrawable(R.drawable.icon_calendar_off));
            if (position == OptionListViewGroup.OptionPosition.FIRST) {
                container.setBackground(getContext().getDrawable(firstOffBg));
            } else if (position == OptionListViewGroup.OptionPosition.MIDDLE) {
                container.setBackground(getContext().getDrawable(middleOffBg));
            } else if (position == OptionListViewGroup.OptionPosition.LAST) {
                container.setBackground(getContext().getDrawable(lastOffBg));
            }
        }

    }


    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    /**
     * Callback invoked with the clicked segment's value.
     */
    public interface OnSegmentSelectListener {
        public void getValue(String value) ;
    }


}
