/*
 * A single segment of a segmented date picker. The constructor inflates the shared segment layout,
 * shows either a calendar icon (for CAL) or the date's name, and wires a DateClickListener that
 * reports the date and turns this segment on. All look changes go through applyState, which picks
 * the text colour, the icon and a background by on/off state and by the segment's position.
 * Nothing in this class turns a segment off; that needs an outside call to applyState(false).
 */
package com.pelbera.payAppLite.ui.CustomObj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.theme.ThemeSettings;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.OptionListViewGroup;

public class DateSegmentButton extends LinearLayout {

    LinearLayout container;
    ImageView iconView;
    TextView titleView;
    ThemeSettings colors;
    /**
     * Backgrounds for the selected state, one per position in the row; the matching Off fields
     * below are used when the segment is not selected.
     */
    int firstOnBg = R.drawable.segment_first_btn_on;
    int middleOnBg = R.drawable.segment_middle_btn_on;
    int lastOnBg = R.drawable.segment_last_btn_on;

    int firstOffBg = R.drawable.segment_first_btn_off;
    int middleOffBg = R.drawable.segment_middle_btn_off;
    int lastOffBg = R.drawable.segment_last_btn_off;

    /**
     * Decides which background pair applyState uses; a value other than FIRST, MIDDLE or LAST,
     * including null, leaves the container background as it was.
     */
    OptionListViewGroup.OptionPosition position;

    private OnDateSelectListener listener;
    /**
     * themeSettings must be non-null, because the final applyState(selected) reads colours from
     * it; attrs is passed on to LinearLayout.
     */
    public DateSegmentButton(Context context, ThemeSettings themeSettings, AttributeSet attrs, SearchDateType date, OptionListViewGroup.OptionPosition position, boolean selected, OnDateSelectListener listener) {
        super(context, attrs);
        this.colors = themeSettings;
        this.position = position;
        this.listener = listener;
        View view = inflate(getContext(), R.layout.view_group_segment_button, this);
        container = view.findViewById(R.id.btnLl);
        titleView = view.findViewById(R.id.titleTv);
        iconView = view.findViewById(R.id.calIv);

        // CAL segments show only the icon; every other date shows only its name text.
        if (date == SearchDateType.CAL) {
            iconView.setVisibility(VISIBLE);
            titleView.setVisibility(GONE);
        } else {
            iconView.setVisibility(GONE);
            titleView.setVisibility(VISIBLE);
            titleView.setText(date.getName());
        }
        // Stores the date as the container's tag so it can be read back from the view.
        container.setTag(date);

        container.setOnClickListener(new DateClickListener(this, listener, date));
        // Runs last so the views it styles have already been found and shown or hidden.
        applyState(selected);


    }


    /**
     * Selected uses the app theme colour and an on background; unselected uses the info text
     * colour, the off calendar icon and an off background. For example, position MIDDLE with
     * selected=false sets middleOffBg.
     */
    public void applyState(boolean selected) {
        if (selected) {
            titleView.setTextColor(colors.getThemeColor(R.styleable.ThemeColor_appThemeColor));
            // The selected calendar icon has a separate variant, used when the theme's company
            // type equals that one constant.
            iconView.setBackground(getContext().getDrawable( colors.getCompanyType() == CompanyType.NONGHYEOB ? R.drawable.icon_calendar_nh : R.drawable.icon_calendar ));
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


    /**
     * Only the visible text changes; the click listener still reports the date given at
     * construction.
     */
    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    public interface OnDateSelectListener {
        public void onSelect(SearchDateType date) ;
    }
}
