/*
 * Click listener on AdjustReadyFragment's ready-list layout; each click opens the ready-payment
 * list through the fragment's openReadyList.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.view.View;

class OpenReadyListClickListener implements View.OnClickListener{
    final AdjustReadyFragment fragment;
    OpenReadyListClickListener(AdjustReadyFragment fragment){
        this.fragment = fragment;
    }

    public void onClick(View view){
        this.fragment.openReadyList();
    }
}
