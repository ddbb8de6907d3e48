/*
 * Layout that updateViews fills with a guide text, an image and two HTML info texts from
 * resources. initCardReader builds an NFC reader whose results pass through
 * SamsungCardResultForwarder to the caller's listener. startReading and stopReading act only once
 * that reader exists; before initCardReader, or after it fails, both calls do nothing.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import android.content.Context;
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

public class SamsungCardReaderView extends LinearLayout {
    /**
     * Has no explicit initializer, but as a field it is still null until initCardReader succeeds.
     */
    NfcCardReadLib cardReader;
    TextView guideText;
    ImageView samsungImage;
    TextView extraText;
    TextView redInfoText;
    TextView usageInfoText;
    Context viewContext;

    public interface SamsungCardResultListener {
        void resultListener(CardReaderDataContainer cardReaderDataContainer);
    }

    public SamsungCardReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewContext = getContext();
    }

    public void updateViews() {
        this.guideText.setText(getResources().getString(R.string.str_nfc_samsung_paymnent));
        this.samsungImage.setBackground(this.viewContext.getDrawable(R.drawable.img_samsung));
        this.usageInfoText.setText(Html.fromHtml(getResources().getString(R.string.samsungUseInfo)));
        // Both info texts are parsed as HTML, so markup in the resources is rendered.
        this.redInfoText.setText(Html.fromHtml(getResources().getString(R.string.redInfo)));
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

    public void initCardReader(SellerPaymentActivity activity, ApiInitialization apiInitialization, SamsungCardResultListener listener) {
        try {
            // On failure the field keeps its previous value and a short toast reports the error.
            // No exception reaches the caller.
            this.cardReader = new NfcCardReadLib(activity, "samsung", apiInitialization, new SamsungCardResultForwarder(this, listener));
        } catch (Exception e) {
            Toast.makeText(this.viewContext, this.viewContext.getString(R.string.cardReadingError), Toast.LENGTH_SHORT).show();
        }
    }
}
