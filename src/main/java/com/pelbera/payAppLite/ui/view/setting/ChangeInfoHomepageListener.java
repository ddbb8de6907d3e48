/*
 * Click handler that calls openAddressSearch on the ChangeInfoActivity_ instance it holds.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class ChangeInfoHomepageListener implements View.OnClickListener {
    final ChangeInfoActivity_ outer;

    ChangeInfoHomepageListener(ChangeInfoActivity_ outer) { this.outer = outer; }

    @Override
    public void onClick(View v) {
        outer.openAddressSearch();
    }
}
