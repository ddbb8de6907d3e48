package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;

/**
 * A failure ends the pull and shows the load-failed toast; the tab keeps its earlier content.
 */
class RequestErrorHandler
    implements RestfulErrorHandler
{

    final MemberSubPaymentListFragment tab;

    RequestErrorHandler(MemberSubPaymentListFragment tab) {
        this.tab = tab;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException error) {
        tab.listView.onRefreshComplete();
        Toast.makeText(tab.context, "데이터 불러오기를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }

}
