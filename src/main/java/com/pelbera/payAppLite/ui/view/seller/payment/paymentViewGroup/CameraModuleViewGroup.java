/*
 * Runs the camera card-scanning panel. A subclass binds every view field after inflation, and then
 * bindCardInfo applies company-specific artwork, builds a CardScanner that reports to
 * CardReadResultListener, and wires the reshoot button to ResetClickListener. Flash state lives in
 * flashOn and changes only inside toggleFlash, which both the flash button and the light-level
 * check reach. toggleFlash reads cardCompanyInfo, and startCardReader and releaseCamera use
 * cardReader; bindCardInfo sets both.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import android.view.View;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.cylazo.recognizer.creditcard.widget.DioCreditCardView;
import com.pelbera.core.model.data.CardReaderDataContainer;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.paymentLib.cardreader.CardScanner;
import app.prefs.SystemPrefs;
import app.theme.ThemeSettings;
import app.res.strings.util.LightSensor;

public class CameraModuleViewGroup extends LinearLayout
{
    /**
     * onCardRead receives every scanner result, including results whose card number is null,
     * because CardReadResultListener calls it before its null check. onReset fires when the
     * reshoot button is tapped.
     */
    public static interface CardCameraCallback
    {

        public abstract void onCardRead(CardReaderDataContainer cardreaderdatacontainer);

        public abstract void onReset();
    }


    /**
     * Set by the subclass before inflation. CardReadResultListener reads it to decide whether the
     * card detail panel is shown.
     */
    SystemPrefs preferences;
    /**
     * Holds the value last passed to cardView.setFlash by toggleFlash. It starts false, so the
     * first toggle turns the flash on.
     */
    boolean flashOn;
    Context viewContext;
    CardScanner cardReader;
    ThemeSettings cardCompanyInfo;
    DioCreditCardView cardView;
    ImageView flashSwitchIv;
    ImageView reShootingView;
    ImageView originalCardView;
    ImageView infoCardView;
    ImageView infoCard2View;
    TextView cardNum1View;
    TextView cardNum2View;
    TextView cardNum3View;
    TextView cardNum4View;
    TextView expiryMonthView;
    TextView monthYearHoView;
    TextView expiryYearView;
    LinearLayout cardDetailLayout;
    LinearLayout expiryDataLayout;
    LinearLayout keyInDataLayout;
    LinearLayout cameraRotateLayout;

    /**
     * Only the context is captured here. All view fields stay null until the subclass inflates the
     * layout and binds them.
     */
    public CameraModuleViewGroup(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        flashOn = false;
        viewContext = getContext();
    }

    /**
     * Needs the view fields already bound, because it touches four of them directly. If the
     * CardScanner constructor throws, a toast is shown and cardReader stays null. The reshoot
     * listener is still attached, and startCardReader and releaseCamera then skip the scanner.
     */
    public void bindCardInfo(ThemeSettings companyInfo, CardCameraCallback cardcameracallback)
    {
        cardCompanyInfo = companyInfo;
        // The rotate and key-in sections are hidden for this flow.
        cameraRotateLayout.setVisibility(View.GONE);
        keyInDataLayout.setVisibility(View.GONE);
        // Only NONGHYEOB swaps the two info images. Every other company type keeps the images set
        // in the layout.
        if(companyInfo.getCompanyType() == CompanyType.NONGHYEOB)
        {
            infoCardView.setBackground(ContextCompat.getDrawable(viewContext, R.drawable.icon_info_card_nh));
            infoCard2View.setBackground(ContextCompat.getDrawable(viewContext, R.drawable.icon_info_card2_nh));
        }
        try
        {
            cardReader = new CardScanner(viewContext, cardView, new CardReadResultListener(this, cardcameracallback));
        }
        catch(Exception exception)
        {
            Toast.makeText(viewContext, viewContext.getString(R.string.cardReadingError), Toast.LENGTH_SHORT).show();
        }
        reShootingView.setOnClickListener(new ResetClickListener(this, cardcameracallback));
    }

    public void onFlashClick()
    {
        toggleFlash();
    }

    public void startDetection()
    {
        detectLightLevel();
    }

    public void turnOffFlashIfOn()
    {
        if(flashOn)
            toggleFlash();
    }

    void toggleFlash()
    {
        // XOR with true flips the boolean: false becomes true and true becomes false.
        flashOn = flashOn ^ true;
        cardView.setFlash(flashOn);
        // Both branches choose the switch image from the new state. Only the "on" image differs by
        // company type; the "off" image is shared.
        if(cardCompanyInfo.getCompanyType() == CompanyType.NONGHYEOB)
        {
            Context context = viewContext;
            int drawableId;
            if(flashOn)
                drawableId = R.drawable.switch_on_nh;
            else
                drawableId = R.drawable.switch_off;
            flashSwitchIv.setBackground(ContextCompat.getDrawable(context, drawableId));
        } else
        {
            Context context = viewContext;
            int drawableId;
            if(flashOn)
                drawableId = R.drawable.switch_on;
            else
                drawableId = R.drawable.switch_off;
            flashSwitchIv.setBackground(ContextCompat.getDrawable(context, drawableId));
        }
    }

    public void startCardReader()
    {
        // Does nothing when bindCardInfo failed to build the scanner.
        if(cardReader != null)
            cardReader.startCapture();
    }

    public void releaseCamera()
    {
        // The camera flash is forced off first. turnOffFlashIfOn then flips flashOn back to false,
        // if it was true, so the switch image matches.
        cardView.setFlash(false);
        if(cardReader != null)
            cardReader.stopCapture();
        turnOffFlashIfOn();
    }

    // Toggles the flash once the ambient light drops to the threshold.
    void detectLightLevel()
    {
        LightSensor sensor = new LightSensor();
        byte threshold = 50;
        // The listener compares each reading with <= 50: a reading of 50 or 30 triggers the
        // toggle, 51 does not. It stops this sensor after the first trigger, so each start flips
        // the flash at most once.
        sensor.start(viewContext, new LightLevelListener(this, threshold, sensor));
    }



}
