/*
 * Click handler that calls loadLeaveList on the ChangeInfoActivity_ instance it holds.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class ChangeInfoAdjustListener implements View.OnClickListener {
    final ChangeInfoActivity_ outer;

    ChangeInfoAdjustListener(ChangeInfoActivity_ outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.loadLeaveList();
    }
}
