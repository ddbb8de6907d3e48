/*
 * Layout for card-touch payment that fills its guide text, image and info texts from resources and
 * wraps an NFC reader. initCardReader must run first: until it succeeds the reader stays null, and
 * startReading, stopReading and handleCardIntent do nothing. Read results travel from the reader
 * through PayOnCardResultForwarder to the caller's listener.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelbera.core.model.data.CardReaderDataContainer;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.paymentLib.nfc.NfcCardReadLib;
import com.pelbera.payAppLite.ui.view.seller.payment.SellerPaymentActivity;

public class PayOnCardReaderView extends LinearLayout {
    TextView enableCardText;
    ImageView nfcImage;
    /**
     * Stays null if construction in initCardReader throws, and later calls then skip the reader.
     */
    NfcCardReadLib cardReader = null;
    TextView guideText;
    TextView usageInfoText;
    Context viewContext;

    public interface PayOnCardResultListener {
        void resultListener(CardReaderDataContainer cardReaderDataContainer);
    }

    public PayOnCardReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Cached once, so updateViews and the error toast use the same context.
        this.viewContext = getContext();
    }

    public void updateViews() {
        this.guideText.setText(getResources().getString(R.string.cardTouchPayment));
        this.nfcImage.setBackground(this.viewContext.getDrawable(R.drawable.img_nfc));
        // The usage string is parsed as HTML, so markup in the resource is rendered rather than
        // shown literally.
        this.usageInfoText.setText(Html.fromHtml(getResources().getString(R.string.nfcUseInfo)));
        this.enableCardText.setText(getResources().getString(R.string.nfcEnableCard));
    }

    public void startReading() {
        if (this.cardReader != null) {
            this.cardReader.start();
        }
    }

    public void stopReading() {
        if (this.cardReader != null) {
            this.cardReader.stop();
        }
    }

    public void initCardReader(SellerPaymentActivity activity, ApiInitialization apiInitialization, PayOnCardResultListener listener) {
        try {
            // If this constructor throws, the assignment is skipped and any earlier reader is
            // kept. The only feedback is a short toast, and no exception reaches the caller.
            this.cardReader = new NfcCardReadLib(activity, "payon", apiInitialization, new PayOnCardResultForwarder(this, listener));
        } catch (Exception e) {
            Toast.makeText(this.viewContext, this.viewContext.getString(R.string.cardReadingError), Toast.LENGTH_SHORT).show();
        }
    }

    public void handleCardIntent(Intent intent) {
        if (this.cardReader != null) {
            this.cardReader.selectCardRead(intent);
        }
    }
}
