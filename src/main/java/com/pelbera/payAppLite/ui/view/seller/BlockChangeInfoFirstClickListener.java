/*
 * Forwards every click on its view to the activity's showCategoryDialog; the clicked view itself
 * is ignored.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class BlockChangeInfoFirstClickListener implements View.OnClickListener {
  final BlockChangeInfoActivity_ activity;

  BlockChangeInfoFirstClickListener(BlockChangeInfoActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.showCategoryDialog();
  }
}
