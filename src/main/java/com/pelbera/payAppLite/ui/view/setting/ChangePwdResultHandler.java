/*
 * Handles the password-change response: a result with isSuccess true toasts completion and
 * finishes the activity; otherwise the server's message is toasted and the screen stays open for
 * another try.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.R;

class ChangePwdResultHandler implements ResultHandler<SeApiResult> {
    final ChangePwdActivityBase outer;

    ChangePwdResultHandler(ChangePwdActivityBase outer) {
        this.outer = outer;
    }

    @Override
    public void success(SeApiResult result) {
        if (result.isSuccess()) {
            Toast.makeText(outer.context, R.string.changePwdComplete, Toast.LENGTH_SHORT).show();
            outer.finish();
        } else {
            Toast.makeText(outer.context, result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
