/*
 * Links a button on AdjustInfoActivity_ to startAuth; each click calls it once, with no state kept
 * in the listener.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.view.View;

/**
 * Click listener that starts authentication on the given activity.
 */
class KakaoClickListener implements View.OnClickListener{
    final AdjustInfoActivity_ activity;
    KakaoClickListener(AdjustInfoActivity_ activity){
        this.activity = activity;
    }

    public void onClick(View view){
        this.activity.startAuth();
    }
}
