/*
 * Error callback for a seller-info request that ignores the failure, leaving the activity and its
 * missing flags as they were.
 */
package com.pelbera.payAppLite.ui.view.seller;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class CpMemberSilentErrorHandler implements RestfulErrorHandler {

    final SellerInfoActivity sellerInfo;

    CpMemberSilentErrorHandler(SellerInfoActivity sellerInfo) {
        this.sellerInfo = sellerInfo;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException error) {

    }

}
