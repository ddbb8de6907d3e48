/*
 * Adapts the NFC library's result callback to PayOnCardReaderView's own listener type and hands
 * each read result on unchanged.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import com.pelbera.core.model.data.CardReaderDataContainer;
import com.pelbera.payAppLite.paymentLib.nfc.NfcCardReadLib;

class PayOnCardResultForwarder implements NfcCardReadLib.NfcReaderLibListener {
    final PayOnCardReaderView.PayOnCardResultListener listener;
    final PayOnCardReaderView view;

    PayOnCardResultForwarder(PayOnCardReaderView view, PayOnCardReaderView.PayOnCardResultListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void resultListener(CardReaderDataContainer data) {
        // Runs synchronously inside the library's callback, so whichever thread delivers the
        // result also runs the listener.
        this.listener.resultListener(data);
    }
}
