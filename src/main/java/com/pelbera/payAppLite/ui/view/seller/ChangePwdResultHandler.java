/*
 * Handles the changePw response: every result shows its message in a short toast, and only a
 * successful one also opens BlockChangeInfoActivity_ from the owning activity.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.content.Intent;
import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

class ChangePwdResultHandler implements ResultHandler<SeApiResult> {
    final ChangePwdBaseActivity owner;

    ChangePwdResultHandler(ChangePwdBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void success(SeApiResult apiResult) {
        if (apiResult.isSuccess()) {
            Toast.makeText(owner.context, apiResult.getMessage(), Toast.LENGTH_SHORT).show();
            // Uses the context stored in onCreate, so the owner must have been created before the
            // response arrives.
            Intent intent = new Intent(owner.context, BlockChangeInfoActivity_.class);
            owner.startActivity(intent);
        } else {
            Toast.makeText(owner.context, apiResult.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
