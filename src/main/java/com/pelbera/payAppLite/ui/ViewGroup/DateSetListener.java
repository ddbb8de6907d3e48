/*
 * Date picker callback for SearchDateView that writes the chosen date into the start or end field
 * and its label. It reports the range once both ends are set.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.pelbera.core.model.types.SearchDateType;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    SearchDateView owner;
    boolean isStartDate;

    DateSetListener(SearchDateView owner, boolean isStart){
        this.owner = owner;
        isStartDate = isStart;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months start at 0, hence the +1: monthOfYear 8 and dayOfMonth 7 in year Y
        // give Y-09-07.
        String dateString = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);

        if(isStartDate){
            owner.startDate = dateString;
            owner.startDateTv.setText(dateString);
        }else{
            owner.endDate = dateString;
            owner.endDateTv.setText(dateString);
        }

        if(owner.startDate != null && owner.endDate != null){
            owner.listener.onDateRangeChanged(SearchDateType.CAL, owner.startDate, owner.endDate);
        }
    }
}
