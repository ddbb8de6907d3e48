/*
 * Click handler for the tax button: calls owner.turnOn, which does nothing while the toggle is
 * fixed.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

class TaxToggleOnClickListener implements View.OnClickListener {
    final TaxToggleViewGroup_ owner;
    TaxToggleOnClickListener(TaxToggleViewGroup_ owner) {
        this.owner = owner;
    }
    @Override public void onClick(android.view.View view) {
        owner.turnOn();
    }
}
