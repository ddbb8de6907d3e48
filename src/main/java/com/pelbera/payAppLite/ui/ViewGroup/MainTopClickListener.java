/*
 * Click listener that makes the owning MainTopViewGroup_ open the payment adjust info screen
 * through openAdjustInfo.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.view.View;

class MainTopClickListener implements View.OnClickListener {

    MainTopViewGroup_ owner;

    MainTopClickListener(MainTopViewGroup_ owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.openAdjustInfo();
    }
}
