/*
 * Click handler that forwards every click to owner.onPrevious, moving the calendar back one month
 * or one day.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

class CalendarPreviousClickListener implements View.OnClickListener {
    final CalendarControllerViewGroup_ owner;
    CalendarPreviousClickListener(CalendarControllerViewGroup_ owner) {
        this.owner = owner;
    }
    @Override public void onClick(android.view.View view) {
        owner.onPrevious();
    }
}
