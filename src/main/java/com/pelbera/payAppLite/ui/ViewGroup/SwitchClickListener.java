/*
 * Calls toggle on the SwitchViewGroup_ it was built with on each click, whichever view was tapped.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.view.View;

class SwitchClickListener
        implements View.OnClickListener
{
    final SwitchViewGroup_ owner;

    SwitchClickListener(SwitchViewGroup_ owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        this.owner.toggle();
    }
}
