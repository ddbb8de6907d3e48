/*
 * Success callback for registering new goods. Only when the result reports success does it clear
 * both inputs, hide the image content, show a confirmation toast and finish the screen; a failed
 * result changes nothing.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.R;

class GoodsRegResultHandler
implements ResultHandler<SeApiResult> {
    final GoodsRegModBase activity;

    GoodsRegResultHandler(GoodsRegModBase activity) {
        this.activity = activity;
    }

    @Override
    public void success(SeApiResult seApiResult) {
        if (seApiResult.isSuccess()) {
            this.activity.productNameEt.clearText();
            this.activity.productPriceEt.clearText();
            this.activity.goodsImageModule.showContent(false);
            Toast.makeText(this.activity.context, R.string.successGoodsRegist, Toast.LENGTH_SHORT).show();
            this.activity.finish();
        }
    }
}
