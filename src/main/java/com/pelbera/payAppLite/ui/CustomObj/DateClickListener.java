/*
 * Click handler for one date segment: it reports the segment's fixed SearchDateType to the
 * selection listener, then switches that segment to its selected look.
 */
package com.pelbera.payAppLite.ui.CustomObj;

import android.view.View;

import com.pelbera.core.model.types.SearchDateType;

class DateClickListener implements View.OnClickListener {

    final DateSegmentButton segment;
    final DateSegmentButton.OnDateSelectListener listener;
    final SearchDateType date;

    DateClickListener(DateSegmentButton segment, DateSegmentButton.OnDateSelectListener listener, SearchDateType date) {
        this.segment = segment;
        this.listener = listener;
        this.date = date;
    }


    @Override
    public void onClick(View v) {
        // The listener runs before applyState(true), so whatever the listener does to segment
        // states, the clicked segment still ends up shown as selected.
        listener.onSelect(date);
        segment.applyState(true);
    }
}
