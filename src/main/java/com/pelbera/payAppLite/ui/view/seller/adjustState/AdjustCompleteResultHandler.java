package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

/**
 * Hides the indicator and reloads the member only when the result reports success; failures are
 * silently dropped.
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
        }
    }
}
