package com.pelbera.payAppLite.ui.view.seller;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class DeleteAllNotifyErrorHandler implements RestfulErrorHandler {

    final CpNotifyListController owner;

    DeleteAllNotifyErrorHandler(CpNotifyListController owner) {
        this.owner = owner;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException error) {
        // Shows a short toast with a fixed Korean deletion-failure message; the list is not
        // refreshed, so it stays as it was.
        Toast.makeText(this.owner.context, "삭제를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }

}
