/*
 * Passes the clicked view itself to the activity's viewChange, so that method decides what to do.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class SellerMainViewChangeAltListener implements View.OnClickListener {
  final SellerMainActivity_ activity;

  SellerMainViewChangeAltListener(SellerMainActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.viewChange(view);
  }
}
