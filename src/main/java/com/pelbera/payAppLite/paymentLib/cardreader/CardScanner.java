/*
 * Connects a DioCreditCardView to a CardResultListener and decides when a scan counts as a result.
 * A detected number is accepted only after the same digits were read in an earlier callback and
 * the library marks the number valid with at least 15 digits; until then the view is asked to
 * retry. An accepted scan becomes a CardReaderDataContainer holding a scaled Base64 JPEG, the full
 * bitmap, the spaced number, the expiry and a validation flag. Initialisation errors produce a
 * container carrying the error code plus a toast.
 */
package com.pelbera.payAppLite.paymentLib.cardreader;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import app.res.strings.util.ImageScaler;

import com.cylazo.recognizer.creditcard.DioCreditCardInfo;
import com.cylazo.recognizer.creditcard.util.Utils;
import com.cylazo.recognizer.creditcard.widget.DioCreditCardView;
import com.pelbera.core.model.data.CardReaderDataContainer;

import java.util.ArrayList;
import java.util.List;

public class CardScanner implements DioCreditCardView.RecognitionListener {

    private ProgressDialog progressDialog;
    private DioCreditCardView cardView;
    private CardResultListener listener;
    /**
     * Grows with every detection and is never cleared, so a number read in an earlier capture
     * session still counts as a prior match.
     */
    List<String> recognizedNumbers = new ArrayList<>();
    Context context;

    public CardScanner(Context context, DioCreditCardView cardView, CardResultListener listener){
        this.listener = listener;
        this.context = context;
        this.cardView = cardView;
        // Registers this object for recognition callbacks before the overlay and retry settings
        // are applied.
        this.cardView.setRecognitionListener(this);
        this.cardView.setCaptureMode(false);
        this.cardView.setRetryCount(2);
        this.cardView.setOverlayView(new CardOverlayView(this.context));
    }

    public void startCapture(){
        // The retry count is set again on each start, since detections keep resetting it.
        cardView.setRetryCount(2);
        cardView.startCapture();
    }

    public void stopCapture(){
        cardView.stopCapture();
    }

    @Override
    public void onStartRecognition() {
    }

    @Override
    public void onCreditCardDetected(Bitmap capturedImage, DioCreditCardInfo ccInfo) {
        if(progressDialog != null) progressDialog.dismiss();
        
        int cardNumberLength = ccInfo.getNumberCount();
        String realCardNumber = ccInfo.getNumber();
        // Spaces are stripped so matching compares plain digits; lengths other than 15 or 16 are
        // used unchanged.
        String cardNumber = formatCardNumber(cardNumberLength, realCardNumber).replace(" ", "");
        long retryCount = 0;

        // the same number must have been read before to be accepted
        for (String s:
        recognizedNumbers) {
            if (s.equals(cardNumber)){
                // Counts earlier reads of the same digits, e.g. the first read of a number yields
                // 0 and a second identical read yields 1.
                retryCount++;
            }
        }
        // Added after counting, so the current read never matches itself.
        recognizedNumbers.add(cardNumber);

        if (retryCount < 1){
            cardView.setRetryCount(2);
        }
        else {
            int validCardNum = ccInfo.getNumberValidationInfo();
            int cardNumCount = ccInfo.getNumberCount();
            // Even a repeated number is dropped unless validation info equals 1 and there are at
            // least 15 digits.
            if (validCardNum != 1 || cardNumCount < 15 || retryCount < 1){
                cardView.setRetryCount(2);
                return;
            }
            CardReaderDataContainer container = new CardReaderDataContainer();
            // A quarter-size JPEG of the capture is sent as Base64; the full-size bitmap is stored
            // separately.
            container.setImgBase64(Utils.getBase64EncodedString(ImageScaler.toJpeg(ImageScaler.shrink(capturedImage, 4, 4))));
            container.setOriginalCardBitmap(capturedImage);
            container.setCardNum(formatCardNumber(cardNumberLength, realCardNumber));
            container.setExpiryMonth(ccInfo.getExpiryMonth());
            container.setExpiryYear(ccInfo.getExpiryYear());
            // The number check is already 1 at this point, so this flag effectively reports the
            // expiry validation.
            container.setValidationCheck(ccInfo.getNumberValidationInfo() == 1 && ccInfo.getExpiryValidataionInfo() == 1);
            listener.resultListener(container);
        }
    }

    /**
     * Groups 15 digits as 4-6-5, e.g. 123456789012345 becomes "1234 567890 12345", and 16 digits
     * as 4-4-4-4; other lengths pass through unchanged. The string must have at least
     * cardNumberLength characters.
     */
    private String formatCardNumber(int cardNumberLength, String realCardNumber) {
        String cardNumber = realCardNumber;
        if (cardNumberLength == 15){
            cardNumber = "";
            cardNumber += realCardNumber.charAt(0);
            cardNumber += realCardNumber.charAt(1);
            cardNumber += realCardNumber.charAt(2);
            cardNumber += realCardNumber.charAt(3);
            cardNumber += " ";
            cardNumber += realCardNumber.charAt(4);
            cardNumber += realCardNumber.charAt(5);
            cardNumber += realCardNumber.charAt(6);
            cardNumber += realCardNumber.charAt(7);
            cardNumber += realCardNumber.charAt(8);
            cardNumber += realCardNumber.charAt(9);
            cardNumber += " ";
            cardNumber += realCardNumber.charAt(10);
            cardNumber += realCardNumber.charAt(11);
            cardNumber += realCardNumber.charAt(12);
            cardNumber += realCardNumber.charAt(13);
            cardNumber += realCardNumber.charAt(14);
        } else if (cardNumberLength == 16){
            cardNumber = "";
            cardNumber += realCardNumber.charAt(0);
            cardNumber += realCardNumber.charAt(1);
            cardNumber += realCardNumber.charAt(2);
            cardNumber += realCardNumber.charAt(3);
            cardNumber += " ";
            cardNumber += realCardNumber.charAt(4);
            cardNumber += realCardNumber.charAt(5);
            cardNumber += realCardNumber.charAt(6);
            cardNumber += realCardNumber.charAt(7);
            cardNumber += " ";
            cardNumber += realCardNumber.charAt(8);
            cardNumber += realCardNumber.charAt(9);
            cardNumber += realCardNumber.charAt(10);
            cardNumber += realCardNumber.charAt(11);
            cardNumber += " ";
            cardNumber += realCardNumber.charAt(12);
            cardNumber += realCardNumber.charAt(13);
            cardNumber += realCardNumber.charAt(14);
            cardNumber += realCardNumber.charAt(15);
        }
        return cardNumber;
    }

    @Override
    public void onError(DioCreditCardView.ERROR_CODE code) {
        if(progressDialog != null) progressDialog.dismiss();

        /* Handle Camera and recognition library Initialization Errors */
        if (code == DioCreditCardView.ERROR_CODE.LICENSE_CHECK_FAILED || code == DioCreditCardView.ERROR_CODE.NOT_INITIALIZED || code == DioCreditCardView.ERROR_CODE.FILE_NOT_FOUND) {

            /* Report the error to the listener and display it */
            CardReaderDataContainer container = new CardReaderDataContainer(code.toString());
            listener.resultListener(container);
            Toast.makeText(context, "Error code: " + code, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Receives both accepted scans and initialisation-error containers through the same callback.
     */
    public interface CardResultListener {
        public void resultListener(CardReaderDataContainer container);
    }
}
