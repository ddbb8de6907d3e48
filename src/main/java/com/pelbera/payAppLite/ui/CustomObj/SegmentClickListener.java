/*
 * Click handler for a text segment: it passes the segment's value to the listener first, then
 * marks that segment selected, so the clicked segment is on even if the listener reset the others.
 */
package com.pelbera.payAppLite.ui.CustomObj;

import android.view.View;

class SegmentClickListener implements View.OnClickListener {

    final SegmentButton segment;
    final SegmentButton.OnSegmentSelectListener listener;
    final String value;

    SegmentClickListener(SegmentButton segment, SegmentButton.OnSegmentSelectListener listener, String value) {
        this.segment = segment;
        this.listener = listener;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        listener.getValue(value);
        segment.applyState(true);
    }
}
