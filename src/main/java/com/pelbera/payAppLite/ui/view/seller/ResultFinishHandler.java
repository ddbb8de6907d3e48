/*
 * Handles a SeApiResult for a MerchantStoreNoticeBase screen by showing the result message in a
 * short toast.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

class ResultFinishHandler implements ResultHandler<SeApiResult> {
    final MerchantStoreNoticeBase activity;

    ResultFinishHandler(MerchantStoreNoticeBase activity) {
        this.activity = activity;
    }

    @Override
    public void success(SeApiResult apiResult) {
        if (apiResult.isSuccess()) {
                // The application context keeps the toast valid after the activity finishes.
                Toast.makeText(activity.getApplicationContext(), apiResult.getMessage(), Toast.LENGTH_SHORT).show();
                // Both branches show the toast and finish, so the screen closes whether or not
                // isSuccess is true.
                activity.finish();
        } else {
            Toast.makeText(activity.getApplicationContext(), apiResult.getMessage(), Toast.LENGTH_SHORT).show();
                activity.finish();
        }
    }
}
