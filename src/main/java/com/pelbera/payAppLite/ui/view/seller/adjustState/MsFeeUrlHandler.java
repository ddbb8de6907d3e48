/*
 * Success callback for msFeePayment: opens NormalWebActivity_ on the URL in the result's val1,
 * with the title and userBtn extras false. It starts the activity through the activity's context
 * field, so that activity's onCreate must have run.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.content.Intent;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.ui.view.webView.NormalWebActivity_;

class MsFeeUrlHandler implements ResultHandler<SeApiResult>{
    final AdjustInfoBaseActivity activity;
    MsFeeUrlHandler(AdjustInfoBaseActivity base){
        this.activity = base;
    }

    public void success(SeApiResult apiResult){
        Intent intent = new Intent(this.activity.context, NormalWebActivity_.class);
        intent.putExtra("title", false);
        intent.putExtra("userBtn",false);
        intent.putExtra("url", (apiResult.getVal1()));
        this.activity.context.startActivity(intent);
    }
}
