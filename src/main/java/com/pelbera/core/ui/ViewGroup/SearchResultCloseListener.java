/*
 * Click handler that calls owner.hide, which hides the result bar and notifies its
 * SearchResultListener.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

class SearchResultCloseListener implements View.OnClickListener {
    final SearchResultViewGroup_ owner;
    SearchResultCloseListener(SearchResultViewGroup_ owner) {
        this.owner = owner;
    }
    @Override public void onClick(android.view.View view) {
        owner.hide();
    }
}
