/*
 * Calls previous on the CalendarControllerViewGroup_ it was built with on each click; the tapped
 * view is not used.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.view.View;

class PreviousDateClickListener
        implements View.OnClickListener
{
    final CalendarControllerViewGroup_ owner;

    PreviousDateClickListener(CalendarControllerViewGroup_ owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        this.owner.previous();
    }
}
