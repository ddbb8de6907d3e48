/*
 * Click listener that forwards a tap to the group's onRetryClicked, using the group given at
 * construction.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

class NoDataRetryClickListener implements View.OnClickListener {

    final NoDataViewGroup_ group;
 
    NoDataRetryClickListener(NoDataViewGroup_ rp) {
        group = rp;
    }

    @Override
    public void onClick(View view) {
        group.onRetryClicked();
    }
}
