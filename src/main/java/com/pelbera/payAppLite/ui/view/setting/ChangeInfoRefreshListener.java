/*
 * Click handler that calls openHelpPage on the ChangeInfoActivity_ instance it holds.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class ChangeInfoRefreshListener implements View.OnClickListener {
    final ChangeInfoActivity_ outer;

    ChangeInfoRefreshListener(ChangeInfoActivity_ outer) { this.outer = outer; }

    @Override
    public void onClick(View v) {
        outer.openHelpPage();
    }
}
