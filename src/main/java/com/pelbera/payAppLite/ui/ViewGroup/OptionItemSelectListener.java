/*
 * Passes a tapped segment's value to the owner's listener, then draws every segment as unselected.
 * While the owner's fix is true it does nothing at all.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import com.pelbera.payAppLite.ui.CustomObj.SegmentButton;

class OptionItemSelectListener
        implements SegmentButton.OnSegmentSelectListener
{
    final OptionListViewGroup owner;

    OptionItemSelectListener(OptionListViewGroup owner) {
        this.owner = owner;
    }

    public void getValue(String value) {
        if (!this.owner.fix) {
            this.owner.listener.onOptionSelected(value, this.owner.fix);
            this.owner.clearSelection();
        }
    }
}
