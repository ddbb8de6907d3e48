/*
 * Click handler that calls closeScreen on the ChangePwdActivity_ instance it holds.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class ChangePwdCloseListener implements View.OnClickListener {
    final ChangePwdActivity_ outer;

    ChangePwdCloseListener(ChangePwdActivity_ outer) { this.outer = outer; }

    @Override
    public void onClick(View v) {
        outer.closeScreen();
    }
}
