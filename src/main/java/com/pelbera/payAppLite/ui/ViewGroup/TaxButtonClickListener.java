/*
 * Calls turnOn on the TaxToggleViewGroup_ it was built with on each click; RadioViewGroup ignores
 * that call while fixed.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.view.View;

class TaxButtonClickListener
        implements View.OnClickListener
{
    final TaxToggleViewGroup_ owner;

    TaxButtonClickListener(TaxToggleViewGroup_ owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        this.owner.turnOn();
    }
}
