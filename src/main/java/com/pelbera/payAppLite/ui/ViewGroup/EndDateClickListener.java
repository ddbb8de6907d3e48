/*
 * Opens the end-date picker of the SearchDateViewGroup_ it holds whenever the view it is attached
 * to is clicked.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.view.View;

class EndDateClickListener implements View.OnClickListener {
    private final SearchDateViewGroup_ target;

    EndDateClickListener(SearchDateViewGroup_ target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.showEndDatePicker();
    }
}
