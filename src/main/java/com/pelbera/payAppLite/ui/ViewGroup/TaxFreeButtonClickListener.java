/*
 * Calls turnOff on the TaxToggleViewGroup_ it was built with on each click; nothing changes while
 * the radio is fixed.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.view.View;

class TaxFreeButtonClickListener
        implements View.OnClickListener
{
    final TaxToggleViewGroup_ owner;

    TaxFreeButtonClickListener(TaxToggleViewGroup_ owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        this.owner.turnOff();
    }
}
