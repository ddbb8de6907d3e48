/*
 * Lets the user choose a search date range: a row of segment buttons, one per SearchDateType,
 * picks a preset or custom range, and two date fields show the range and can open a date picker.
 * bind stores the listener and title, rebuilds the buttons and calls applyDateType. applyDateType
 * sets the date area's visibility and enabled state, computes the start and end strings for the
 * chosen type and reports them through DateRangeListener. A subclass fills the view fields after
 * inflation, so bind and the other methods need inflation to have finished first.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.MemberSession;
import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.CustomObj.DateSegmentButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class SearchDateView extends BaseLayout  {
    MemberSession model;

    TextView titleTv;

    TextView startDateTv;

    TextView endDateTv;

    LinearLayout btnAreaLl;

    LinearLayout dateLl;
    /**
     * bind stores these, but applyDateType resets both to null; the range itself lives in the two
     * TextViews and reaches callers through the listener.
     */
    String startDate=null;
    String endDate=null;
    public interface  DateRangeListener{
        void onDateRangeChanged(SearchDateType type, String startDate, String endDate);
    }

    /**
     * Holds the buttons from the latest buildTypeButtons call, in SearchDateType order;
     * clearSelection walks this list.
     */
    List<DateSegmentButton> typeItems = new ArrayList<>();
    Context context;
    DateRangeListener listener;

    LinearLayout startDateLlBtn;
    LinearLayout endDateLlBtn;

    public  SearchDateView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context=context;
    }


    /**
     * Calls applyState(false) on each button in typeItems without rebuilding them.
     */
    void clearSelection(){
        for (DateSegmentButton item: typeItems){
            item.applyState(false);

        }
    }
    public  void   showStartDatePicker(){
        showDatePicker(true);
    }
    public void showEndDatePicker() {
        showDatePicker(false);
    }


    /**
     * The picker opens on the current date, and isStart is handed to the DateSetListener that
     * receives the picked date. Calendar.MONTH is zero-based, the same form DatePickerDialog
     * takes, so it is passed unchanged.
     */
    void showDatePicker(boolean isStart) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener listener = new DateSetListener(this,isStart);

        DatePickerDialog dialog = new DatePickerDialog(
                context,
                listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        dialog.show();
    }
    /**
     * The listener is stored before applyDateType, which calls it. buildTypeButtons runs first
     * because it hides the date area, and applyDateType then sets the final visibility for the
     * type.
     */
    public  void bind(String title, SearchDateType type, String startDate, String endDate,DateRangeListener listener){
        this.listener=listener;
        this.titleTv.setText(title);
        this.startDate=startDate;
        this.endDate=endDate;
        buildTypeButtons(type);
        applyDateType(type,startDate,endDate);
    }

    public void buildTypeButtons(SearchDateType selected) {

        // Hides the date area while the buttons are rebuilt; applyDateType decides whether it
        // comes back.
        setDateAreaState(false,null);
        // A fresh list and an emptied container drop the buttons of any earlier call, so repeated
        // binds do not duplicate segments.
        typeItems = new ArrayList<>();
        btnAreaLl.removeAllViews();

        int index = 0;

        for (SearchDateType type : SearchDateType.values()) {

            boolean isSelected = (selected == type);

            OptionListViewGroup.OptionPosition pos;
            // The position is passed to the button. With five types, index 0 gets FIRST, indexes 1
            // to 3 get MIDDLE and index 4 gets LAST; with a single type, index 0 takes FIRST
            // because that test comes first.
            if (index == 0)
                pos = OptionListViewGroup.OptionPosition.FIRST;
            else if (index == SearchDateType.values().length - 1)
                pos = OptionListViewGroup.OptionPosition.LAST;
            else
                pos = OptionListViewGroup.OptionPosition.MIDDLE;

            DateSegmentButton btn =
                    new DateSegmentButton(
                            context,
                            themeHelper,
                            null,
                            type,
                            pos,
                            isSelected,
                            new SearchTypeListener(this)
                    );

            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                    );
            // With WRAP_CONTENT width and weight 1 on every button, the row's leftover space is
            // split equally among them.
            params.weight = 1f;
            btn.setLayoutParams(params);

            typeItems.add(btn);
            btnAreaLl.addView(btn);

            index++;
        }
    }

    /**
     * visible is unboxed in the test, and enabled is read only in the visible branch, which is why
     * callers hiding the area pass null. Disabled buttons ignore taps, so the date pickers open
     * only when the area is enabled.
     */
    void setDateAreaState(Boolean visible, Boolean enabled) {
        if (visible) {
            dateLl.setVisibility(VISIBLE);
            dateLl.setBackground(
                    context.getDrawable(enabled
                            ? R.drawable.radius_border_gray
                            : R.drawable.radius_border_gray_bg_gray)
            );
            startDateLlBtn.setEnabled(enabled);
            endDateLlBtn.setEnabled(enabled);

        } else {
            dateLl.setVisibility(GONE);
        }
    }
    void applyDateType(SearchDateType type, String cSDate, String cEDate) {
        // CAL shows an editable date area, ALL hides it, and any other type shows it greyed and
        // disabled.
        if (type==SearchDateType.CAL){
            setDateAreaState(true,true);
        }
        else if (type==SearchDateType.ALL){
            setDateAreaState(false,null);
        }
        else {
            setDateAreaState(true,false);
        }

        Calendar calendar = new GregorianCalendar(Locale.KOREA);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        // types without a computed range show the given dates
        String s=cSDate;
        String e=cEDate;
        startDate=null;
        endDate=null;
        if (type==SearchDateType.ALL){
            // ALL reports empty strings for both ends.
            s="";
            e="";

        } else if (type ==SearchDateType.TODAY) {
            // TODAY uses the current date for both ends.
            s=format.format(calendar.getTime());
            e=format.format(calendar.getTime());
        }
        else if (type== SearchDateType.WEEK){
            // WEEK ends today and then moves the calendar back 7 days; on the 15th the range runs
            // from the 8th to the 15th, eight calendar days inclusive.
            e=format.format(calendar.getTime());
            calendar.add(Calendar.DAY_OF_YEAR,-7);
            s=format.format(calendar.getTime());
        }

        else if (type== SearchDateType.MONTH){
            // MONTH ends today and starts one month earlier; Calendar.add clamps the day, so from
            // the 31st a previous month of 30 days gives its 30th.
            e=format.format(calendar.getTime());
            calendar.add(Calendar.MONTH,-1);
            s=format.format(calendar.getTime());
        }
        startDateTv.setText(s);
        endDateTv.setText(e);
        // The listener fires on every applyDateType call, including the one bind makes.
        listener.onDateRangeChanged(type,s,e);
    }


}
