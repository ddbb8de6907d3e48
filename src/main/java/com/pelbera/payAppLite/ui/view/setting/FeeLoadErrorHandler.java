/*
 * When the member fee request fails, shows a short fixed toast through the activity's context and
 * leaves the fee rows as they were.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class FeeLoadErrorHandler implements RestfulErrorHandler {
    final PaymentAdjustInfoBase outer;

    FeeLoadErrorHandler(PaymentAdjustInfoBase outer) { this.outer = outer; }

    @Override
    public void error(RestClientException error) {
        Toast.makeText(outer.context, "수수료 데이터를 불러오지 못했습니다.", Toast.LENGTH_SHORT).show();
    }
}
