/*
 * Holds the NoDataViewGroup_ whose clicks it serves; owner is used without a null check, so it
 * must be set at construction.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.view.View;

/**
 * Forwards a click to the owner's notifyListener.
 */
class NoDataClickListener implements View.OnClickListener {
    NoDataViewGroup_ owner;

    NoDataClickListener(NoDataViewGroup_ owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.notifyListener();
    }
}
