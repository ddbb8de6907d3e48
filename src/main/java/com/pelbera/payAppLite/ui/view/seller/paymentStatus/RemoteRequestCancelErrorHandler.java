package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.payAppLite.R;
import org.springframework.web.client.RestClientException;

/**
 * Receives failures of the request cancel call and shows the same message as a refused cancel.
 */
class RemoteRequestCancelErrorHandler implements RestfulErrorHandler {
    final CancelRequestRefreshListener parent;

    RemoteRequestCancelErrorHandler(CancelRequestRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void error(RestClientException error) {
        Toast.makeText(parent.controller.context, R.string.cancelResquestNotSuccess, Toast.LENGTH_SHORT).show();
    }
};
