package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

/**
 * Hides the indicator and reloads the member when the result reports success; otherwise shows
 * the server's message.
 */
class AdjustCompleteResultHandler implements ResultHandler<SeApiResult>{
    final AdjustCompleteActivity activity;
    AdjustCompleteResultHandler(AdjustCompleteActivity activity){
        this.activity = activity;
    }

    public void success(SeApiResult apiResult){
        if(apiResult.isSuccess()){
            this.activity.hideIndicator();

            this.activity.loadMember();
        } else {
            Toast.makeText(this.activity.context, apiResult.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
