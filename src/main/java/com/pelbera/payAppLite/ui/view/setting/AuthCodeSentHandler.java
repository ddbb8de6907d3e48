/*
 * Reacts to an auth-code send result for ChangeInfoActivity by showing a short toast and starting
 * the activity's auth countdown.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.R;

class AuthCodeSentHandler implements ResultHandler<SeApiResult> {

    final ChangeInfoActivity owner;

    AuthCodeSentHandler(ChangeInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void success(SeApiResult seApiResult) {
        // A result that arrives here but reports failure is ignored: no toast and no countdown.
        if (seApiResult.isSuccess()) {
            Toast.makeText(this.owner.context, R.string.sendAuthCode, Toast.LENGTH_SHORT).show();
            this.owner.startAuthCountdown();
        }
    }

}
