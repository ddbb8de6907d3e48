/*
 * Keeps a position in a Calendar as either a month or a day, moves it backwards and forwards, and
 * redraws the title and today icon after each move. Each move reports the covered range to a
 * DateRangeListener as formatted strings. One of the two setters must run first, because shift and
 * refresh read the listener, the mode and the start date that the setters supply. previous and
 * next call shift, which moves current and fires the callback, and then refresh, which only
 * redraws.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import com.pelbera.payAppLite.R;
import android.view.View;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.core.model.types.DayMonthType;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class CalendarViewGroup
        extends BaseLayout
{
    ImageView todayIcon;
    TextView dateText;
    LinearLayout container;
    /**
     * today is captured once, when the view is built, and refresh compares against that moment.
     */
    Calendar current = new GregorianCalendar(Locale.KOREA);
    Calendar today = new GregorianCalendar(Locale.KOREA);
    SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    SimpleDateFormat dayTitleFormat = new SimpleDateFormat("yyyy년 MM월 dd일");
    SimpleDateFormat monthTitleFormat = new SimpleDateFormat("yyyy년 MM월");
    /**
     * In MONTH mode this picks whether shift reports yyyy-MM strings or yyyy-MM-dd strings; DAY
     * mode always reports yyyy-MM-dd.
     */
    DatePattern pattern = DatePattern.YYYYMM;
    private DateRangeListener listener;
    DayMonthType type;
    Context context;

    public CalendarViewGroup(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
    }

    /**
     * initialDate is parsed by fixed positions: the year from characters 0 to 3, the month from 5
     * to 6 and, in DAY mode only, the day from 8 to 9. So MONTH mode needs at least seven
     * characters and DAY mode ten; a month field of 03 becomes index 2. With isCurrent true the
     * listener hears the range at once.
     */
    public void setYearMonth(DayMonthType type, String initialDate, Boolean isCurrent, DateRangeListener listener)
    {
        this.listener = listener;
        this.type = type;
        this.pattern = DatePattern.YYYYMM;
        // MONTH is zero based, hence minus one.
        this.current.set(Calendar.DAY_OF_MONTH, 1);
        this.current.set(Calendar.YEAR, Integer.valueOf(initialDate.substring(0, 4)).intValue());
        this.current.set(Calendar.MONTH, Integer.valueOf(initialDate.substring(5, 7)).intValue() - 1);
        if (type == DayMonthType.DAY) {
            this.current.set(Calendar.DAY_OF_MONTH, Integer.valueOf(initialDate.substring(8, 10)).intValue());
        }
        if (isCurrent.booleanValue()) {
            // shift(0) moves nothing but fires the range callback; in MONTH mode it also leaves
            // current on the month's last day.
            shift(0);
        }
        refresh();
    }

    /**
     * This parses the same way as setYearMonth, but with pattern YYYYMMDD a MONTH-mode range is
     * reported as its first and last day.
     */
    public void setYearMonthDay(DayMonthType type, String initialDate, Boolean isCurrent, DateRangeListener listener)
    {
        this.listener = listener;
        this.type = type;
        this.pattern = DatePattern.YYYYMMDD;
        // The day is reset to 1 before the year and month change, so a day past the end of the
        // target month cannot roll the date into the next month.
        this.current.set(Calendar.DAY_OF_MONTH, 1);
        this.current.set(Calendar.YEAR, Integer.valueOf(initialDate.substring(0, 4)).intValue());
        this.current.set(Calendar.MONTH, Integer.valueOf(initialDate.substring(5, 7)).intValue() - 1);
        if (type == DayMonthType.DAY) {
            this.current.set(Calendar.DAY_OF_MONTH, Integer.valueOf(initialDate.substring(8, 10)).intValue());
        }
        if (isCurrent.booleanValue()) {
            shift(0);
        }
        refresh();
    }

    public void previous()
    {
        shift(-1);
        refresh();
    }

    /**
     * This redraws only and never calls the listener. In MONTH mode any day within today's month
     * hides the icon; in DAY mode only the exact day does.
     */
    void refresh() {
        if (this.type == DayMonthType.MONTH) {
            if (this.monthFormat.format(this.today.getTime()).equals(this.monthFormat.format(this.current.getTime()))) {
                // The today icon hides when current matches today.
                this.todayIcon.setVisibility(View.INVISIBLE);
            }
            else {
                this.todayIcon.setVisibility(View.VISIBLE);
            }
            String title = this.monthTitleFormat.format(this.current.getTime());
            this.dateText.setText(title.toString());
        }
        else {
            if (this.dayFormat.format(this.today.getTime()).equals(this.dayFormat.format(this.current.getTime()))) {
                this.todayIcon.setVisibility(View.INVISIBLE);
            }
            else {
                this.todayIcon.setVisibility(View.VISIBLE);
            }
            String title = this.dayTitleFormat.format(this.current.getTime());
            this.dateText.setText(title.toString());
        }
    }

    public void applyBackground()
    {
        this.container.setBackgroundColor(this.themeHelper.getThemeColor(R.styleable.ThemeColor_white));
    }

    public void next()
    {
        shift(1);
        refresh();
    }

    /**
     * This moves by size months in MONTH mode or by size days otherwise, then reports from and to.
     * In MONTH mode with pattern YYYYMMDD, a 30-day month gives yyyy-MM-01 to yyyy-MM-30; with
     * YYYYMM both ends are the same yyyy-MM. In DAY mode from equals to.
     */
    void shift(int size) {
        String from;
        String to;
        if (this.type == DayMonthType.MONTH) {
            // Starting from day 1 makes from the first day of the target month, whatever day the
            // previous shift left behind.
            this.current.set(Calendar.DAY_OF_MONTH, 1);
            this.current.add(Calendar.MONTH, size);
            from = this.pattern == DatePattern.YYYYMM ? this.monthFormat.format(this.current.getTime()) : this.dayFormat.format(this.current.getTime());
            if (this.type == DayMonthType.MONTH) {
                this.current.set(Calendar.DAY_OF_MONTH, this.current.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            to = this.pattern == DatePattern.YYYYMM ? this.monthFormat.format(this.current.getTime()) : this.dayFormat.format(this.current.getTime());
            this.listener.onRangeChanged(from, to);
        }
        else {
            this.current.add(Calendar.DAY_OF_MONTH, size);
            from = this.dayFormat.format(this.current.getTime());
            if (this.type == DayMonthType.MONTH) {
                this.current.set(Calendar.DAY_OF_MONTH, this.current.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            to = this.dayFormat.format(this.current.getTime());
            this.listener.onRangeChanged(from, to);
        }
    }

    public static abstract interface DateRangeListener {
        public abstract void onRangeChanged(String start, String end);
    }

    public static enum DatePattern {
        YYYYMM,  YYYYMMDD
    }
}
