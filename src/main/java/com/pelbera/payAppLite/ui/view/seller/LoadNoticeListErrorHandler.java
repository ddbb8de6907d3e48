/*
 * On a failed page load, shows a short toast with a fixed Korean load-failure message; the list
 * and the delete bar are left unchanged.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class LoadNoticeListErrorHandler implements RestfulErrorHandler {

    final CpNotifyListController owner;

    LoadNoticeListErrorHandler(CpNotifyListController owner) {
        this.owner = owner;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException error) {
        Toast.makeText(this.owner.context, "데이터 불러오기를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }

}
