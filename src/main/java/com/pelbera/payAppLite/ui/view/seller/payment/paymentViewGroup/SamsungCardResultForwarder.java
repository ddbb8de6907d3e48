/*
 * Bridges the NFC library's result callback to SamsungCardReaderView's listener interface,
 * forwarding each result object as is.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import com.pelbera.core.model.data.CardReaderDataContainer;
import com.pelbera.payAppLite.paymentLib.nfc.NfcCardReadLib;

class SamsungCardResultForwarder implements NfcCardReadLib.NfcReaderLibListener {
    final SamsungCardReaderView.SamsungCardResultListener listener;
    final SamsungCardReaderView view;

    SamsungCardResultForwarder(SamsungCardReaderView view, SamsungCardReaderView.SamsungCardResultListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void resultListener(CardReaderDataContainer data) {
        // Called synchronously from the library, so whichever thread delivers the result also runs
        // the listener.
        this.listener.resultListener(data);
    }
}
