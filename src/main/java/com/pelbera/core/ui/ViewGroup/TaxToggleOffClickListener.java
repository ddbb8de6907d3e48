/*
 * Click handler for the tax-free button: calls owner.turnOff, which does nothing while the toggle
 * is fixed.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

class TaxToggleOffClickListener implements View.OnClickListener {
    final TaxToggleViewGroup_ owner;
    TaxToggleOffClickListener(TaxToggleViewGroup_ owner) {
        this.owner = owner;
    }
    @Override public void onClick(android.view.View view) {
        owner.turnOff();
    }
}
