/*
 * Passes the clicked view itself to the activity's viewChange, which decides what to do.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class SellerMainViewChangeListener implements View.OnClickListener {
  final SellerMainActivity_ activity;

  SellerMainViewChangeListener(SellerMainActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.viewChange(view);
  }
}
