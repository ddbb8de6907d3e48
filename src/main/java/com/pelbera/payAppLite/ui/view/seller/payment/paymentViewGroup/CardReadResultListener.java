/*
 * Receives each CardScanner result and hands it to the screen's callback. When a card number is
 * present, it also fills the camera view's preview: detail panel visibility from preferences, up
 * to four number groups, the expiry or a fixed message, and a processed copy of the card image.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import android.view.View;
import android.graphics.Bitmap;

import com.pelbera.core.model.data.CardReaderDataContainer;
import com.pelbera.payAppLite.paymentLib.cardreader.CardScanner;
import app.res.strings.util.ImageUtils;
import app.res.strings.util.TextFormatter;

class CardReadResultListener
    implements CardScanner.CardResultListener
{

    final CameraModuleViewGroup cardCameraView;
    final CameraModuleViewGroup.CardCameraCallback callback;

    CardReadResultListener(CameraModuleViewGroup cameramoduleviewgroup, CameraModuleViewGroup.CardCameraCallback cardcameracallback)
    {
        cardCameraView = cameramoduleviewgroup;
        callback = cardcameracallback;
    }

    @Override
    public void resultListener(CardReaderDataContainer cardreaderdatacontainer)
    {
        // The callback runs before the null check, so results without a card number still reach
        // it; only the preview is left untouched for them.
        callback.onCardRead(cardreaderdatacontainer);
        if(cardreaderdatacontainer.getCardNum() == null)
            return;
        boolean flag = cardCameraView.preferences.isCardDataDetail().get().booleanValue();
        android.widget.LinearLayout linearlayout = cardCameraView.cardDetailLayout;
        int i;
        // 0 and 8 are the values of View.VISIBLE and View.GONE.
        if(flag)
            i = 0;
        else
            i = 8;
        linearlayout.setVisibility(i);
        // The number is split on single spaces, and each view is set only if its group exists.
        // "1234 5678 9012 345" fills all four; a number with no spaces fills only the first view,
        // and the other three keep their earlier text.
        String parts[] = cardreaderdatacontainer.getCardNum().split(" ");
        if(parts.length >= 1)
            cardCameraView.cardNum1View.setText(parts[0]);
        if(parts.length >= 2)
            cardCameraView.cardNum2View.setText(parts[1]);
        if(parts.length >= 3)
            cardCameraView.cardNum3View.setText(parts[2]);
        if(parts.length >= 4)
            cardCameraView.cardNum4View.setText(parts[3]);
        // Both expiry parts must be non-empty. If either is missing, the month view shows a fixed
        // message at 14 instead of 20, the separator is hidden and the year is cleared.
        if(!TextFormatter.isNullOrEmpty(cardreaderdatacontainer.getExpiryMonth()) && !TextFormatter.isNullOrEmpty(cardreaderdatacontainer.getExpiryYear()))
        {
            cardCameraView.monthYearHoView.setVisibility(View.VISIBLE);
            cardCameraView.expiryMonthView.setTextSize(20F);
            cardCameraView.expiryMonthView.setText(cardreaderdatacontainer.getExpiryMonth());
            cardCameraView.expiryYearView.setText(cardreaderdatacontainer.getExpiryYear());
        } else
        {
            cardCameraView.monthYearHoView.setVisibility(View.GONE);
            cardCameraView.expiryMonthView.setText("\uC720\uD6A8\uAE30\uAC04 \uC778\uC2DD\uC774 \uBD88\uAC00\uD569\uB2C8\uB2E4.");
            cardCameraView.expiryMonthView.setTextSize(14F);
            cardCameraView.expiryYearView.setText("");
        }
        // The bitmap goes through ImageUtils.scale and then roundCorners before it is displayed.
        Bitmap bitmap = cardreaderdatacontainer.getOriginalCardBitmap();
        bitmap = ImageUtils.scale(bitmap, 2, 2);
        bitmap = ImageUtils.roundCorners(bitmap, 20);
        cardCameraView.originalCardView.setImageBitmap(bitmap);
    }
}
