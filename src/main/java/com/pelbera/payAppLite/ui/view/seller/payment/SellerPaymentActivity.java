/*
 * Android screen where a seller takes a card payment for the goods held in PaymentDataSingleton,
 * reading the card by camera scan, manual entry or one of two NFC reader views. setUpViews wires
 * the views, the fee request and the reader listeners. onResume and the tab buttons go through
 * switchPaymentMode, which shows one input panel and clears cardData. Card reads reach
 * proceedPayment, which records the sub-method on the shared payment data; the private overload
 * then opens a signature pad from 50000 up or sends the request at once. requestKeyPayment and
 * requestNfcPayment build the request, with key-in card data AES-encrypted. onPaymentResult leads
 * to the complete screen or a retry, and showApiError shows a server error message.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.account.MemberSession;
import app.theme.ThemeSettings;
import app.prefs.SystemPrefs;
import app.res.strings.util.TextFormatter;
import app.goods.PaymentDataSingleton;
import app.member.dialog.TextDialog;

import com.cylazo.recognizer.creditcard.widget.DioCreditCardView;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelbera.core.model.PaymentActionSv;
import com.pelbera.core.model.data.CardReaderDataContainer;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataKeyIn;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataNfc;
import com.pelbera.core.model.data.payment.domains.CpPaymentRequest;
import com.pelbera.core.model.data.payment.types.PayMethod;
import com.pelbera.core.model.data.payment.types.PaySubMethod;
import com.pelbera.core.model.data.payment.types.PaymentRequestStateType;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.model.lib.Aes;
import com.pelbera.core.model.result.SeApiErrorResult;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.model.data.member.type.FeeType;
import com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup.CameraModuleViewGroup;
import com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup.ManualModuleViewGroup;
import com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup.PayOnCardReaderView;
import com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup.SamsungCardReaderView;

import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestClientException;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class SellerPaymentActivity extends BaseActivity {

    RelativeLayout rootLayout;

    TextView summaryText;

    TextView productInfoText;

    TextView totalPriceText;

    TextView feeConvertedText;

    TextView feeAmountText;

    TextView cardInfoText;

    Button cameraTabButton;

    Button manualTabButton;

    Button nfcTabButton;

    Button modifyCardDataButton;

    Button paymentCardDataButton;

    Button manualSubmitButton;

    LinearLayout samsungButtonRow;

    LinearLayout cameraPanel;

    LinearLayout manualPanel;

    LinearLayout nfcPanel;

    LinearLayout mobileLayout;

    CameraModuleViewGroup cameraPaymentView;

    ManualModuleViewGroup manualPaymentView;

    PayOnCardReaderView nfcPaymentView;

    SamsungCardReaderView samsungPaymentView;

    DioCreditCardView creditCardView;

    CommonTitleBar titleBar;

    LinearLayout buyerFeeLayout;

    LinearLayout buyerFeeDetailLayout;

    ImageView storeFeeRadio;

    ImageView buyerFeeRadio;

    PaymentActionSv paymentActionService;

    CpMemberSv memberService;

    MemberSession userSession;

    SystemPrefs accountSession;

    PaymentDataSingleton paymentController;

    ApiInitialization apiInitialization;

    /** The same theme as themeHelper, set with it by CardPaymentActivity_. */
    ThemeSettings theme;

    Context context = this;

    // 결제 모드 정의
    enum PaymentMode { CAMERA, NFC, SAMSUNG, MANUAL }
    /**
     * Mode the screen is in; onResume and a failed payment pass it to switchPaymentMode, so it
     * decides where the user lands again.
     */
    PaymentMode paymentMode = PaymentMode.CAMERA;

    // 카드 정보
    CardReaderDataContainer cardData;

    /**
     * Filled in setUpViews from the app-to-app data for APPTOAPP payments and from the signed-in
     * member otherwise, then used for the terms and fee request.
     */
    String memberId;
    /**
     * Set the first time onResume opens the card payment info screen, so later resumes of the same
     * instance skip it and restore the current mode.
     */
    boolean cardInfoShown = false;
    boolean spareFlag = false;
    boolean extraFlag = false;
    String installmentLabel = "";

    /**
     * Expects every view, service and theme field to be set, as it uses them without null checks.
     * It starts the fee data request, builds the product line, wires each reader view to its
     * listener, subscribes refreshFeeView to PaymentDataSingleton and ends by setting the fee type
     * to STORE_FEE.
     */
    public void setUpViews() {
        titleBar.setListener(this);
        // Only the NONGHYEOB theme sets the radio images here, store on and buyer off, matching
        // the STORE_FEE default set at the end of this method.
        if (theme.getCompanyType() == CompanyType.NONGHYEOB) {
            storeFeeRadio.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_radio_on_nh));
            buyerFeeRadio.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_radio_off));
        }
        // The title bar's right-side refresh action is set for every company type except
        // PAYAPPLITE.
        if(paymentController.getPaymentData().getCompanyType() != CompanyType.PAYAPPLITE) {
            titleBar.setRightListener(new PaymentRefreshCallback(this));
        }
        titleBar.setListener(new CardInfoClickListener(this));

        // 이용 약관 요청
        memberId = paymentController.getPaymentData().getCompanyType() == CompanyType.APPTOAPP
                ? paymentController.getAppToAppPaymentData().getMemberID()
                : userSession.getMember().getId();
        // The result arrives asynchronously through MemberFeeResultHandler, or through
        // FeeDataErrorHandler on failure; the rest of this method does not wait for it.
        memberService.getMemberContAndPolicy(context, memberId,
            new MemberFeeResultHandler(this),
            new FeeDataErrorHandler(this));
        // A null or 1 quota means a single payment and uses the one-payment label; any other value
        // goes into the month format, so a quota of 3 fills it with "3". Each branch has a
        // NONGHYEOB variant.
        if (paymentController.getPaymentData().getCardQuota() == null || paymentController.getPaymentData().getCardQuota() == 1) {
            if (theme.getCompanyType() == CompanyType.NONGHYEOB) {
                installmentLabel = context.getResources().getString(R.string.oneMonthPaymentColor_nh);
            } else {
                installmentLabel = context.getResources().getString(R.string.oneMonthPaymentColor);
            }
        } else {
            String months = String.valueOf(paymentController.getPaymentData().getCardQuota());
            if (theme.getCompanyType() == CompanyType.NONGHYEOB) {
                installmentLabel = String.format(context.getResources().getString(R.string.monthFormatColor_nh), months);
            } else {
                installmentLabel = String.format(context.getResources().getString(R.string.monthFormatColor), months);
            }
        }


        // Without a mobile number the line reads title (installment); with one, the number passed
        // through TextFormatter.valueOrDash is appended after a comma inside the same parentheses.
        if(paymentController.getPaymentData().getMobile() == null) {
            productInfoText.setText(Html.fromHtml(paymentController.getGoodsTitle()+" ("+installmentLabel+")"));
        } else {
            productInfoText.setText(Html.fromHtml(paymentController.getGoodsTitle()+" ("+installmentLabel+", "+TextFormatter.valueOrDash(paymentController.getPaymentData().getMobile())+")"));
        }

        cameraPaymentView.bindCardInfo(theme, new CardReaderListener(this));
        nfcPaymentView.initCardReader(this, apiInitialization, new NfcResultListener(this));
        samsungPaymentView.initCardReader(this, apiInitialization, new SamsungPayResultListener(this));

        // refreshFeeView runs on each PaymentDataSingleton notification, keeping the fee rows and
        // the total in step with the shared payment data.
        PaymentDataSingleton.getInstance().subscribe(result -> refreshFeeView());
        paymentController.setFeeType(FeeType.STORE_FEE);
    }

    /**
     * Calls the private two-argument proceedPayment, which skips the isAuto and validation checks
     * of the three-argument one and goes straight to the amount checks with cardData.
     */
    public void payByCamera() {
        // 카메라 결제,수기결제
        proceedPayment(cardData, PaySubMethod.CAMERA);
    }

    // 수기결제 시작
    public void payByKeyin() {
        // isAuto is null here; that is fine because the NON_AUTH_KEYIN branch of proceedPayment
        // never reads it.
        proceedPayment(cardData, PaySubMethod.NON_AUTH_KEYIN, null);
    }

    /**
     * Releases the camera and stops the NFC reader; used on pause, on back for APPTOAPP and
     * JOONGNA, and at the start of every payment result.
     */
    void stopPaymentInputs(){
        cameraPaymentView.releaseCamera();
        nfcPaymentView.stopReading();
    }


    /**
     * Changes the radios and the shared FeeType together; refreshFeeView reads that FeeType to
     * hide the buyer fee rows.
     */
    public void selectStoreFee() {
        // 가맹점 수수료 선택
        setStoreFeeRadio(true);
        setBuyerFeeRadio(false);
        paymentController.setFeeType(FeeType.STORE_FEE);
    }

    /**
     * switchPaymentMode calls this with false on every entry to MANUAL, so the submit button
     * starts disabled; the theme colour index follows the enabled state.
     */
    void setSubmitEnabled(boolean enabled) {
        manualSubmitButton.setEnabled(enabled);
        manualSubmitButton.setBackgroundColor(theme.getColor(enabled ? 0 : 51));
    }

    /**
     * An on radio uses the NONGHYEOB drawable under that theme and the generic one otherwise,
     * while off uses one drawable for all themes. setBuyerFeeRadio follows the same rule.
     */
    void setStoreFeeRadio(boolean enabled) {
        storeFeeRadio.setBackground(ContextCompat.getDrawable(this,
                enabled ? (theme.getCompanyType() == CompanyType.NONGHYEOB ? R.drawable.icon_radio_on_nh : R.drawable.icon_radio_on ) : R.drawable.icon_radio_off));
    }

    void setBuyerFeeRadio(boolean enabled) {
        buyerFeeRadio.setBackground(ContextCompat.getDrawable(this, 
                enabled ? (theme.getCompanyType() == CompanyType.NONGHYEOB ? R.drawable.icon_radio_on_nh : R.drawable.icon_radio_on ) : R.drawable.icon_radio_off));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 0 is the signature pad opened in proceedPayment. The signature is routed by
        // the sub-method stored in proceedPayment, and cardData holds the card that was saved
        // before the pad opened.
        if(requestCode == 0 && resultCode == RESULT_OK) {
            String signB64 = intent.getStringExtra("sign");
            // Only CAMERA, NON_AUTH_KEYIN and NFC send a request; for any other sub-method the
            // signature is dropped.
            if(paymentController.getPaymentData().getPaySubMethod() == PaySubMethod.CAMERA || paymentController.getPaymentData().getPaySubMethod() ==  PaySubMethod.NON_AUTH_KEYIN) {
                requestKeyPayment(cardData, signB64, paymentController.getPaymentData().getPaySubMethod());
            } else if (paymentController.getPaymentData().getPaySubMethod() ==  PaySubMethod.NFC){
                requestNfcPayment(cardData, signB64);
            }
        }
    }


    /**
     * APPTOAPP and JOONGNA sessions stop the readers and close the app without asking; every other
     * company type gets the cancel confirmation dialog.
     */
    public void onBackRequested() {
        if(paymentController.getPaymentData().getCompanyType() == CompanyType.APPTOAPP || paymentController.getPaymentData().getCompanyType() == CompanyType.JOONGNA) {
            stopPaymentInputs();
            closeApp(this);
        }else{
            showCancelDialog();
        }
    }



    @Override
    public void onBackPressed() {
        if(paymentController.getPaymentData().getCompanyType() == CompanyType.APPTOAPP || paymentController.getPaymentData().getCompanyType() == CompanyType.JOONGNA) {
            stopPaymentInputs();
            closeApp(this);
        }else{
            showCancelDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps screenshots and screen recording from capturing this window, which
        // shows card data, and blanks it in the recent apps list.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered while this activity is already running are passed to the NFC reader
        // view's card intent handling.
        nfcPaymentView.handleCardIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Readers are stopped on every pause; onResume starts the current mode again through
        // switchPaymentMode.
        stopPaymentInputs();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The info screen opens only when the preference is on and it has not been shown yet. On
        // return onResume runs again and takes the else branch.
        if (accountSession.isShowPaymentInfo().get() && !cardInfoShown) {
            cardInfoShown = true;
            Intent intent = new Intent(this, CardPaymentInfoActivity_.class);
            startActivityForResult(intent, requestCode);
        } else {
            switchPaymentMode(paymentMode);
        }
    }

    public void paymentTypeBtn(View btn) {
        int id = btn.getId();

        // The reader of the mode being left is stopped before any switch, so if NFC turns out to
        // be off the old reader stays stopped while the settings dialog shows. MANUAL has no
        // reader to stop.
        if(paymentMode == PaymentMode.CAMERA) {
            cameraPaymentView.releaseCamera();
        }
        else if(paymentMode == PaymentMode.NFC) {
            nfcPaymentView.stopReading();
        }
        else if(paymentMode == PaymentMode.SAMSUNG) {
            samsungPaymentView.stopReading();
        }

        if (id == R.id.cameraPaymentTabBtn) {
            switchPaymentMode(PaymentMode.CAMERA);
        }
        else if (id == R.id.manualPaymentTabBtn) {
            switchPaymentMode(PaymentMode.MANUAL);
        }
        else if (id == R.id.nfcPaymentTabBtn) {
            // The NFC and SAMSUNG tabs both need NFC switched on; otherwise the mode does not
            // change.
            if(isNfcEnabled()) {
                switchPaymentMode(PaymentMode.NFC);
            }
            else {
                showNfcChangeDialog();
            }
        }
        else if (id == R.id.samsungPaymentTabLlBtn) {
            if(isNfcEnabled()) {
                switchPaymentMode(PaymentMode.SAMSUNG);
            }
            else {
                showNfcChangeDialog();
            }
        }
    }


    public void selectBuyerFee() {
        // 고객 수수료 선택
        setStoreFeeRadio(false);
        setBuyerFeeRadio(true);
        paymentController.setFeeType(FeeType.BUYER_FEE);
    }

    void showNfcChangeDialog() {
        TextDialog pop = new TextDialog(
                context, theme, null,
                getString(R.string.changeNfc),
                Arrays.asList(new CommonDialog.ButtonData("취소"), new CommonDialog.ButtonData("NFC설정")),
                new NfcSettingsResultListener(this));
        pop.show();
    }

    boolean isNfcEnabled() {
        NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        NfcAdapter adapter = manager.getDefaultAdapter();
        // False both when the device has no NFC adapter and when the adapter is switched off.
        return (adapter != null && adapter.isEnabled());
    }

    public void showCancelDialog() {
        TextDialog pop = new TextDialog(
                context, theme, context.getResources().getString(R.string.paymentCancel),
                context.getResources().getString(R.string.paymentCancelWrite),
                Arrays.asList(new CommonDialog.ButtonData("취소"), new CommonDialog.ButtonData("확인")),
                new SellerMainReturnListener(this));
        pop.show();
    }

    /**
     * STORE_FEE hides the buyer fee rows. BUYER_FEE shows them with the total price and the fee
     * from calculateFee, both cut to int, so a fee of 369.9 becomes "369" before formatting. The
     * total with fee is written for every fee type.
     */
    void refreshFeeView() {
        FeeType feeType = paymentController.getFeeType();
        if(feeType == FeeType.STORE_FEE) {
            buyerFeeLayout.setVisibility(View.GONE);
            buyerFeeDetailLayout.setVisibility(View.GONE);
        }
        else if(feeType == FeeType.BUYER_FEE) {
            buyerFeeLayout.setVisibility(View.VISIBLE);
            buyerFeeDetailLayout.setVisibility(View.VISIBLE);
            double taxableTotal = paymentController.getTotalPrice();
            feeAmountText.setText(TextFormatter.formatWithCommas((int)taxableTotal));
            double fee = paymentController.calculateFee(taxableTotal);
            String krwStr = String.valueOf((int)fee);
            feeConvertedText.setText("≒ "+TextFormatter.formatNumericString(krwStr));
        }
        totalPriceText.setText(TextFormatter.formatWithCommas(paymentController.getTotalWithFee()));
    }

    /**
     * Resets the screen first: keyboard hidden, cardData cleared, all four reader panels hidden,
     * all tabs and samsungButtonRow shown, submit hidden. The chosen mode then shows its panel,
     * hides its own tab and starts its reader. MANUAL instead shows a disabled submit button and
     * hides the title bar's first icon.
     */
    void switchPaymentMode(PaymentMode mode) {
        paymentMode = mode;

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), 0);
        }
        // Cleared on every switch, so card data read in one mode is not paid with in another.
        cardData = null;
        // 모든 패널 숨기고 탭 버튼 표시
        cameraPaymentView.setVisibility(View.GONE);
        manualPaymentView.setVisibility(View.GONE);
        nfcPaymentView.setVisibility(View.GONE);
        samsungPaymentView.setVisibility(View.GONE);
        cameraTabButton.setVisibility(View.VISIBLE);
        manualTabButton.setVisibility(View.VISIBLE);
        nfcTabButton.setVisibility(View.VISIBLE);
        samsungButtonRow.setVisibility(View.VISIBLE);
        manualSubmitButton.setVisibility(View.GONE);

        if (mode == PaymentMode.CAMERA) {
            titleBar.setTitle(context.getResources().getString(R.string.cameraPayment));
            cameraTabButton.setVisibility(View.GONE);
            cameraPaymentView.setVisibility(View.VISIBLE);
            cameraPaymentView.startCardReader();
        } else if (mode == PaymentMode.MANUAL) {
            titleBar.setTitle(context.getResources().getString(R.string.manualPayment));
            titleBar.hideFirstIcon();
            manualSubmitButton.setVisibility(View.VISIBLE);
            manualTabButton.setVisibility(View.GONE);
            manualPaymentView.setVisibility(View.VISIBLE);
            setSubmitEnabled(false);
            manualPaymentView.setInputCallback(new CardReaderResultListener(this));
            // cardData was nulled above, so the manual view gets null here; fallBackToManual sets
            // the read card after this call.
            manualPaymentView.setData(cardData);
        } else if (mode == PaymentMode.NFC) {
            titleBar.setTitle(context.getResources().getString(R.string.nfcPayment));
            nfcTabButton.setVisibility(View.GONE);
            nfcPaymentView.setVisibility(View.VISIBLE);
            nfcPaymentView.startReading();
        } else if (mode == PaymentMode.SAMSUNG) {
            titleBar.setTitle(context.getResources().getString(R.string.str_samsung_pay_button_title));
            samsungButtonRow.setVisibility(View.GONE);
            samsungPaymentView.setVisibility(View.VISIBLE);
            samsungPaymentView.startReading();
        }
    }


    /**
     * Records subMethod on the shared payment data first, because onActivityResult routes the
     * signed request by it. CAMERA with isAuto true goes to manual input with no toast. Otherwise
     * a card that passes isValidationCheck pays, and one that fails goes to manual input with a
     * toast. NFC pays only when the read succeeded and otherwise toasts its error, while
     * NON_AUTH_KEYIN pays at once.
     */
    void proceedPayment(CardReaderDataContainer cc, PaySubMethod subMethod, Boolean isAuto) {

        paymentController.getPaymentData().setPaySubMethod(subMethod);
        if (subMethod == PaySubMethod.CAMERA) {//카메라
            // isAuto is unboxed here, so CAMERA calls need a non-null value.
            if(isAuto){
                fallBackToManual(cc, false);
            } else {
                if (cc.isValidationCheck()) {
                    proceedPayment(cc, subMethod);
                } else {
                    fallBackToManual(cc, true);
                }
            }
        } else if (subMethod == PaySubMethod.NFC) {
            if (cc.isSuccess()) {
                proceedPayment(cc, subMethod);
            } else {
                Toast.makeText(context, cc.getError(), Toast.LENGTH_SHORT).show();
            }
        } else if (subMethod == PaySubMethod.NON_AUTH_KEYIN) {//수기
            proceedPayment(cc, subMethod);
        }
    }

    /**
     * isFlag only decides whether the use-manual-payment toast shows; the switch to MANUAL happens
     * either way.
     */
    void fallBackToManual(CardReaderDataContainer cc, Boolean isFlag) {
        if(isFlag) {
            Toast.makeText(context, getResources().getString(R.string.useManualPayment), Toast.LENGTH_SHORT).show();
        }
        switchPaymentMode(PaymentMode.MANUAL);
        // Sets the camera-read card after switchPaymentMode has given the manual view null. The
        // three panels are then set so only the manual one shows.
        manualPaymentView.setData(cc);
        cameraPanel.setVisibility(View.GONE);
        manualPanel.setVisibility(View.VISIBLE);
        nfcPanel.setVisibility(View.GONE);
    }

    /**
     * Checks run on getTotalWithFee in order: from 100000 a mobile number is required, otherwise a
     * toast shows and nothing is sent. From 50000 a signature is needed, and below that the
     * request goes out unsigned. So 120000 with no mobile stops, 70000 with one opens the pad, and
     * 30000 is sent at once.
     */
    private void proceedPayment(CardReaderDataContainer cc, PaySubMethod subMethod) {
        if(paymentController.getTotalWithFee() >= 100000 && paymentController.getPaymentData().getMobile()  == null){
            Toast.makeText(context, R.string.inputPhone, Toast.LENGTH_SHORT).show();
            return;
        }
        if(paymentController.getTotalWithFee() >= 50000){
            // Kept for onActivityResult, which gets only the signature. Android delivers that
            // result before onResume, whose switchPaymentMode would clear cardData.
            cardData = cc;
            Intent intent = new Intent(context, SignPadActivity_.class);
            startActivityForResult(intent, 0);
        }else{
            if (subMethod == PaySubMethod.CAMERA || subMethod == PaySubMethod.NON_AUTH_KEYIN) //카메라나 수기입력일때
            {
                requestKeyPayment(cc, null, subMethod);
            }
            else if (subMethod == PaySubMethod.NFC) {//nfc일때
                requestNfcPayment(cc, null);
            }
        }
    }

    /**
     * Builds a CARD key-in request with an optional signature and card image. The number and the
     * expiry, year then month, have spaces removed and are each AES-encrypted with Aes.getEncKey.
     * A failure in either step is only logged and leaves that field unset, but the request is
     * still sent. The plain number oCcNum goes to the success handler.
     */
    void requestKeyPayment(CardReaderDataContainer cc, String sign, PaySubMethod subMethod) {
        RequestPaymentDataKeyIn data = new RequestPaymentDataKeyIn();
        data.setPaySubMethod(subMethod);
        data.setPayMethod(PayMethod.CARD);

        String oCcNum = null;
        String oCcExp = null;

        if(sign != null) data.setSignInfo(sign);
        if(cc.getImgBase64() != null) data.setCardImg(cc.getImgBase64());
        try {
            Aes _aes = new Aes();
            String key = Aes.getEncKey();
            try {
                // A null card number also lands in the catch below, leaving cardNum unset.
                oCcNum = cc.getCardNum().replace(" ", "");
                data.setCardNum(_aes.encrypt(oCcNum, key));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                oCcExp = cc.getExpiryYear() + cc.getExpiryMonth();
                data.setCardExp(_aes.encrypt(oCcExp.replace(" ", ""), key));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // 카드 정보, 금액등 추가
        try {
            // Any exception here, including the one attachKeyInFields throws after its toast when
            // app-to-app data is missing, drops the request with no further message.
            data = attachKeyInFields(data);
        } catch (Exception e) {
            return;
        }

        // APPTOAPP payments use the scheme request and its own handlers; every other company type
        // uses the regular key-in request.
        if (paymentController.getPaymentData().getCompanyType() == CompanyType.APPTOAPP) {
            paymentActionService.requestKeyScheme(context, data,
            		new PaymentRequestHandler(this, oCcNum),
                new PaymentErrorRelay(this));
        } else {
            paymentActionService.requestKey(context, data,
                new PaymentRequestSuccessRelay(this, oCcNum),
                    new PaymentInfoErrorRelay(this));
        }
    }

    /**
     * The NFC request carries the account type and NFC message from the reader instead of a card
     * number and expiry, so nothing is encrypted here. Failures in attachNfcFields drop the
     * request the same way as in requestKeyPayment.
     */
    void requestNfcPayment(CardReaderDataContainer cc, String sign) {
        RequestPaymentDataNfc data = new RequestPaymentDataNfc();
        data.setAccountType(cc.getAccountType());
        data.setPaySubMethod(PaySubMethod.NFC);
        data.setPayMethod(PayMethod.CARD);
        if(sign != null) data.setSignInfo(sign);
        data.setNfcMessage(cc.getNfcMessage());

        // 카드 정보, 금액등 추가
        try {
            data = attachNfcFields(data);
        } catch (Exception e) {
            return;
        }

        if (paymentController.getPaymentData().getCompanyType() == CompanyType.APPTOAPP) {
            paymentActionService.requestNfcScheme(context, data,
                new PaymentSuccessRelay(this),
                new PaymentCancelErrorRelay(this));
        } else {
            paymentActionService.requestNfc(context, data,
                new PaymentRequestRelay(this),
                new PaymentLoadErrorRelay(this));
        }
    }

    // 수기결제 카드/가격등 추가
    RequestPaymentDataKeyIn attachKeyInFields(RequestPaymentDataKeyIn data) throws Exception {
        // Fills and returns the same object. For APPTOAPP the app-to-app data must exist and is
        // attached as delegate data. When it is missing, a toast shows and a plain Exception is
        // thrown so the caller stops.
        if (paymentController.getPaymentData().getCompanyType() == CompanyType.APPTOAPP) {
            if (paymentController.getAppToAppPaymentData() == null) {
                Toast.makeText(context, R.string.notExgistData, Toast.LENGTH_SHORT).show();
                throw new Exception();
            }
            data.setDelegateData(paymentController.getAppToAppPaymentData());
        }
        data.setGoodName(paymentController.getGoodsTitle());
        // The total sent includes the fee, with the tax-free and taxable parts alongside. The
        // quota is sent as a string and left out when null.
        data.setTotalPrice(paymentController.getTotalWithFee());
        data.setTaxFreePrice(paymentController.getNonTaxTotal());
        data.setTaxPrice(paymentController.getTaxableTotal());
        if(paymentController.getPaymentData().getCardQuota() != null) {
            data.setCardQuota(paymentController.getPaymentData().getCardQuota().toString());
        }
        data.setMobile(paymentController.getPaymentData().getMobile());
        return data;
    }

    // NFC 카드/가격등 추가
    RequestPaymentDataNfc attachNfcFields(RequestPaymentDataNfc data) throws Exception {
        // Same fields and the same missing-data rule as attachKeyInFields, for the NFC request
        // type.
        if (paymentController.getPaymentData().getCompanyType() == CompanyType.APPTOAPP) {
            if (paymentController.getAppToAppPaymentData() == null) {
                Toast.makeText(context, R.string.notExgistData, Toast.LENGTH_SHORT).show();
                throw new Exception();
            }
            data.setDelegateData(paymentController.getAppToAppPaymentData());
        }
        data.setGoodName(paymentController.getGoodsTitle());
        data.setTotalPrice(paymentController.getTotalWithFee());
        data.setTaxFreePrice(paymentController.getNonTaxTotal());
        data.setTaxPrice(paymentController.getTaxableTotal());
        if(paymentController.getPaymentData().getCardQuota() != null) {
            data.setCardQuota(paymentController.getPaymentData().getCardQuota().toString());
        }
        data.setMobile(paymentController.getPaymentData().getMobile());
        return data;
    }

    // 결제 결과
    void onPaymentResult(CpPaymentRequest pr, String oCcNum) {
        // Readers stop for every outcome, and only FAIL restarts them. Any state other than
        // COMPLETE or FAIL leaves the screen with its readers stopped.
        stopPaymentInputs();
        if (pr.getStateType() == PaymentRequestStateType.COMPLETE) {
            Intent intent = new Intent(context, PaymentCompleteActivity_.class);
            // The payment ID is stored before the complete screen starts, so it is already set
            // when that screen opens.
            paymentController.setPaymentId(pr.getPaymentID());
            startActivity(intent);
        } else if (pr.getStateType() == PaymentRequestStateType.FAIL) {
            if (isFinishing()) {
                return;
            }

            String msg;

            if (pr.getErrorMessage() != null) {
                msg = pr.getErrorMessage();
            } else {
                msg = getString(R.string.paymentFail);
            }

            System.out.println("errorMessage :: " +msg);
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

            // Re-entering the same mode clears cardData and restarts its reader for another try.
            switchPaymentMode(paymentMode);
        }
    }

    /**
     * Logs the message, then treats the error as an HTTP status error whose UTF-8 body is JSON for
     * SeApiErrorResult. Its message is shown in a limit-exceeded dialog with a contact button and
     * a close button, handled by PaymentCheckListener.
     */
    void showApiError(RestClientException r) {
        System.out.println("r >>>> "+r.getMessage());
        try {
            // Only HTTP status errors carry a response body. Any other RestClientException fails the cast
            // and is only logged, with no dialog shown.
            HttpStatusCodeException e = (HttpStatusCodeException)r;
            String body = new String(e.getResponseBodyAsByteArray(), "UTF-8");
            ObjectMapper mapper = new ObjectMapper();
            SeApiErrorResult res = mapper.readValue(body, SeApiErrorResult.class);
            TextDialog pop = new TextDialog(
                context, theme, "한도초과", res.getMessage()+"\n 한도조정은 카톡센터로 문의하세요.", Arrays.asList(
                    new CommonDialog.ButtonData("카톡센터", 56, R.drawable.cider_drawable_selector_pressed),
                    new CommonDialog.ButtonData("닫기")),
                new PaymentCheckListener(this));
            pop.show();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (ClassCastException ex) {
            ex.printStackTrace();
        }
    }
}
