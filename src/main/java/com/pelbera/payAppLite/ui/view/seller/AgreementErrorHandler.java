/*
 * Reports a failed agreement request to the user: when the REST call fails, error shows a short
 * toast built on the owning activity's context field, which that activity sets in its onCreate.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

class AgreementErrorHandler implements RestfulErrorHandler {
    final MerchantStoreNoticeBase activity;

    AgreementErrorHandler(MerchantStoreNoticeBase merchantStoreNoticeBase) {
        this.activity = merchantStoreNoticeBase;
    }

    @Override
    public void error(RestClientException restClientException) {
        Toast.makeText(activity.context, "유의사항 동의를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
}
