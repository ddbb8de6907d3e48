/*
 * Handles the send-auth-code reply: a reply whose isSuccess() is true shows the sendAuthCode toast
 * and starts the activity's countdown timer.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.R;

class SendAuthCodeSuccessHandler implements ResultHandler<SeApiResult> {

    final SellerInfoActivity sellerInfo;

    SendAuthCodeSuccessHandler(SellerInfoActivity sellerInfo) {
        this.sellerInfo = sellerInfo;
    }

    @Override
    public void success(SeApiResult result) {
        // A reply can reach this success path with isSuccess() false; then nothing happens and no
        // timer starts.
        if (result.isSuccess()) {
            Toast.makeText(this.sellerInfo.context, R.string.sendAuthCode, Toast.LENGTH_SHORT).show();
            this.sellerInfo.startAuthTimer();
        }
    }

}
