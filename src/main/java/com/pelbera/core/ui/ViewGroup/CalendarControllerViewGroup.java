/*
 * Steps a displayed date back or forward by one month or one day and reports the resulting range.
 * onNext and onPrevious first call shiftDate, which moves currentCal in place and passes start and
 * end strings to rangeListener. They then call updateLabel, which shows currentCal as text and
 * hides the next arrow when currentCal matches baseCal. Both calendars start at construction time,
 * and no code here moves baseCal. type picks month or day stepping. displayType only changes how
 * month-mode range strings are formatted.
 */
package com.pelbera.core.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import com.pelbera.core.model.types.DayMonthType;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class CalendarControllerViewGroup extends BaseLayout {

    LinearLayout containerLayout;

    TextView dateText;

    ImageView prevButton;

    ImageView nextButton;

    public enum DisplayType {
        YYYYMM,
        YYYYMMDD
    }

    /**
     * The date being shown. In month mode each shift leaves it on the month's last day, so the
     * next shift must reset it to day 1 first.
     */
    Calendar currentCal = new GregorianCalendar(Locale.KOREA);
    /**
     * Reference date for the next arrow: when currentCal formats the same as this at the current
     * granularity, the arrow is hidden.
     */
    Calendar baseCal = new GregorianCalendar(Locale.KOREA);

    SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");

    SimpleDateFormat dayLabelFormat = new SimpleDateFormat("yyyy년 MM월 dd일");
    SimpleDateFormat monthLabelFormat = new SimpleDateFormat("yyyy년 MM월");

    /**
     * Only read in month mode, where it decides whether range strings include the day; day mode
     * always uses dayFormat.
     */
    DisplayType displayType = DisplayType.YYYYMM;
    /**
     * Any value other than MONTH, including null, takes the day branch in both updateLabel and
     * shiftDate.
     */
    DayMonthType type;

    public interface DateRangeListener {
        void onRangeChanged(String _start, String _end);/* Returning range */
    }

    private DateRangeListener rangeListener;

    public CalendarControllerViewGroup(Context _context, AttributeSet _set) {
        super(_context, _set);
        LinearLayout.inflate(getContext(), R.layout.view_group_calendar_controller, this);
    }

    public void onNext() {
        shiftDate(1);
        updateLabel();
    }

    public void onPrevious() {
        shiftDate(-1);
        updateLabel();
    }

    void updateLabel() {
        if (type == DayMonthType.MONTH) {
            // Comparing formatted strings ignores time of day, so only year and month (or the full
            // date in day mode) must match.
            if (monthFormat.format(baseCal.getTime()).equals(monthFormat.format(currentCal.getTime()))) {
                nextButton.setVisibility(View.INVISIBLE);
            } else {
                nextButton.setVisibility(View.VISIBLE);
            }

            StringBuilder labelString = new StringBuilder();
            labelString.append(monthLabelFormat.format(currentCal.getTime()));
            dateText.setText(labelString.toString());
        } else {
            if (dayFormat.format(baseCal.getTime()).equals(dayFormat.format(currentCal.getTime()))) {
                nextButton.setVisibility(View.INVISIBLE);
            } else {
                nextButton.setVisibility(View.VISIBLE);
            }

            StringBuilder labelString = new StringBuilder();
            labelString.append(dayLabelFormat.format(currentCal.getTime()));
            dateText.setText(labelString.toString());
        }
    }

    void shiftDate(int _shift) {
        if (type == DayMonthType.MONTH) {
            // Makes the start of the range the first day of the target month. For example, from
            // the 31st with _shift -1, the day becomes 1 and then the month drops by one.
            currentCal.set(Calendar.DAY_OF_MONTH, 1);
            currentCal.add(Calendar.MONTH, _shift);

            String start = (displayType == DisplayType.YYYYMM) ? monthFormat.format(currentCal.getTime()) : dayFormat.format(currentCal.getTime());
            if (type == DayMonthType.MONTH) {
                // Moves to the month's last day (28 to 31, from getActualMaximum) so end covers
                // the whole month; currentCal stays there for the label and for the next shift.
                currentCal.set(Calendar.DAY_OF_MONTH, currentCal.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            String end = (displayType == DisplayType.YYYYMM) ? monthFormat.format(currentCal.getTime()) : dayFormat.format(currentCal.getTime());
            // rangeListener has to be set before any step; it is called before updateLabel runs.
            rangeListener.onRangeChanged(start, end);/* Result */
        } else {
            // In this branch start and end are the same day, because the MONTH check below is
            // false here.
            currentCal.add(Calendar.DAY_OF_MONTH, _shift);

            String start = dayFormat.format(currentCal.getTime());
            if (type == DayMonthType.MONTH) {
                currentCal.set(Calendar.DAY_OF_MONTH, currentCal.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            String end = dayFormat.format(currentCal.getTime());
            rangeListener.onRangeChanged(start, end);/* Result */
        }
    }

}
