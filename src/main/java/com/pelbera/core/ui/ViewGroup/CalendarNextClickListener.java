/*
 * Click handler that forwards every click to owner.onNext, moving the calendar forward one month
 * or one day.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

class CalendarNextClickListener implements View.OnClickListener {
    final CalendarControllerViewGroup_ owner;
    CalendarNextClickListener(CalendarControllerViewGroup_ owner) {
        this.owner = owner;
    }
    @Override public void onClick(android.view.View view) {
        owner.onNext();
    }
}
