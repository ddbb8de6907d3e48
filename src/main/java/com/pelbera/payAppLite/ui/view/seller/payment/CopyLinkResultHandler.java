/*
 * Success handler for a remote payment request; it copies the returned full link URL to the system
 * clipboard and shows a short confirmation toast.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.Toast;

import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.obj.ResultHandler;

class CopyLinkResultHandler
	implements ResultHandler<CpPaymentRemoteRequest>
{
    final RemoteRequestCallback host;

    CopyLinkResultHandler(RemoteRequestCallback remoterequestcallback)
    {
        host = remoterequestcallback;
    }

    @Override
    public void success(CpPaymentRemoteRequest remote)
    {
        ((ClipboardManager)host.owner.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("\uACB0\uC81C \uB9C1\uD06C", remote.getCiderRemote().getFullUrl()));
        // The clipboard service is fetched from the owner activity, while the toast uses
        // owner.appContext3; both texts are fixed strings.
        Toast.makeText(host.owner.appContext3, "\uBCF5\uC0AC \uB418\uC5C8\uC2B5\uB2C8\uB2E4.", Toast.LENGTH_SHORT).show();
    }
}
