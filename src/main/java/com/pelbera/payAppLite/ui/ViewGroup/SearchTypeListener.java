/*
 * Segment button callback for SearchDateView: picking a date type first clears the current
 * selection, then applies the type with both date strings empty.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.payAppLite.ui.CustomObj.DateSegmentButton;

class SearchTypeListener implements DateSegmentButton.OnDateSelectListener {
    SearchDateView owner;

    SearchTypeListener(SearchDateView owner){
        this.owner = owner;
    }

    @Override
    public void onSelect(SearchDateType type) {
            owner.clearSelection();
            owner.applyDateType(type, "", "");
    }
}
