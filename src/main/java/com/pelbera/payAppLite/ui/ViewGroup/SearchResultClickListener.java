package com.pelbera.payAppLite.ui.ViewGroup;

import android.view.View;

/**
 * Forwards any click to the owner's hide, ignoring which view was tapped.
 */
class SearchResultClickListener
        implements View.OnClickListener
{
    final SearchResultViewGroup_ owner;

    SearchResultClickListener(SearchResultViewGroup_ owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        this.owner.hide();
    }
}
