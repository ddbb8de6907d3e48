/*
 * Forwards every click on its view to the activity's openAddressSearch; the clicked view itself is
 * ignored.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class BlockChangeInfoSecondClickListener implements View.OnClickListener {
  final BlockChangeInfoActivity_ activity;

  BlockChangeInfoSecondClickListener(BlockChangeInfoActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.openAddressSearch();
  }
}
