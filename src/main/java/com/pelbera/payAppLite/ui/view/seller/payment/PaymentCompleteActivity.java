/*
 * Shows a completed card payment and lets the seller cancel it, send it by SMS or go back.
 * loadPayment sets up the title bar and icon, requests the payment by the session's payment ID
 * through one of two services chosen by company type, and wires the phone field and its send
 * button. showPayment fills the screen from a CpPayment. returnToCaller either hands the result to
 * the calling app through a URL built from payment and cancelInfo, or reopens the seller main
 * screen. The shared PaymentDataSingleton session supplies company type, payment ID and return
 * URL, and it is reset whenever the screen pauses.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.res.strings.util.DateFormatter;
import app.res.strings.util.TextFormatter;

import app.account.MemberSession;
import app.goods.PaymentDataSingleton;
import app.member.dialog.TextDialog;

import com.pelbera.core.model.PaymentActionSv;
import com.pelbera.core.model.PaymentSv;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancel;
import com.pelbera.core.model.data.payment.types.PayWayType;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.HtmlTextViewGroup;
import com.pelbera.payAppLite.ui.view.seller.SellerMainActivity_;

import java.util.Arrays;

public class PaymentCompleteActivity extends BaseActivity {


    TextView priceText;

    TextView cardText;

    HtmlTextViewGroup goodNameRow;

    HtmlTextViewGroup quotaRow;

    HtmlTextViewGroup completeDateRow;

    EditTextViewGroup mobileView;

    ImageView iconView;

    Button cancelButton;
    
    CommonTitleBar titleBar;

    Context context;

    /**
     * Read by buildReturnUrl for every query value, so it must hold the loaded payment before
     * returnToCaller takes the APPTOAPP or JOONGNA path. showPayment uses its own parameter and
     * does not assign this field.
     */
    CpPayment payment;

    /**
     * While this is null, or has no cancel start date, buildReturnUrl leaves cancelDate out of the
     * URL.
     */
    CpPaymentCancel cancelInfo = null;

    PaymentDataSingleton session;

    PaymentSv paymentService;
    
    PaymentActionSv paymentActionService;
    
    /**
     * Consulted in showPayment to decide whether the cancel button stays visible.
     */
    MemberSession permissionChecker;

    Boolean firstLoad = true;

    /**
     * Set by PaymentFieldChangeListener from the phone field's check; the SMS send is refused while
     * it is true.
     */
    boolean phoneInvalid = false;

    /**
     * 서버에서 확인받은 승인정보를 화면에 출력함
     */
    void showPayment(CpPayment payment){

        //권한체크
        if ( session.getPaymentData().getCompanyType() != CompanyType.APPTOAPP && !permissionChecker.isAuthCancelled()) {
            // Hidden only for non-app-to-app payments whose member lacks cancel permission;
            // app-to-app payments keep the button, and nothing in this class shows it again.
            cancelButton.setVisibility(View.GONE);
        }

        priceText.setText(TextFormatter.formatWithCommas(payment.getPriceInfo().getTotalPrice()));

        // The card text is a fixed label for SSPAY_KEYIN, or the server value as is when it
        // already contains an asterisk. Otherwise a mask prefix is added, so "1234" becomes
        // "****-****-****-1234". It stays empty when there is no card number.
        String cardNum = "";
        if(payment.getPaymentInfo().getPayWayType() == PayWayType.SSPAY_KEYIN) {
            cardNum = "삼성페이";
        }else if(payment.getResultInfo().getCardNum() != null) {

            if (payment.getResultInfo().getCardNum().contains("*")) {
                cardNum = payment.getResultInfo().getCardNum();
            } else {
                cardNum ="****-****-****-" + payment.getResultInfo().getCardNum();
            }
        }

        if (payment.getResultInfo() != null) {
            // The card line is the issuer name, a space, then the card text, e.g. "name
            // ****-****-****-1234".
            cardText.setText(payment.getResultInfo().getCcname() + " " + cardNum);
        }

        goodNameRow.setContent1(payment.getGoodInfo().getGoodName());
        quotaRow.setContent1(TextFormatter.formatMonth(payment.getResultInfo().getCardQuota()));
        completeDateRow.setContent1(DateFormatter.formatDateTime(payment.getTotalStatus().getCompleteDate()));

        if (payment.getCustomerInfo() != null && payment.getCustomerInfo().getMobile() != null) {
            // Prefilled only when the customer has a mobile number; otherwise the field keeps its
            // current content.
            mobileView.setText(payment.getCustomerInfo().getMobile());
        }
    }

    String buildReturnUrl(String reqType){

        //결제 후 결과 통보
        String param = session.getReturnURL() + "?";

        param += "resultCode=0000";
        param += "&reqType=" + reqType;
        param += "&paymentID=" + payment.getId();
        param += "&orderNo=" + payment.getOrderNo();
        param += "&price=" + payment.getPriceInfo().getTotalPrice();
        param += "&goodName=" + payment.getGoodInfo().getGoodName();

        // customerMobile is added only when a mobile number exists.
        if (payment.getCustomerInfo() != null && payment.getCustomerInfo().getMobile() != null) {
            param += "&customerMobile=" + payment.getCustomerInfo().getMobile();
        }

        // delegateMemberID is read from the payment's delegate member and added only for APPTOAPP.
        if( session.getPaymentData().getCompanyType() == CompanyType.APPTOAPP) {
            param += "&delegateMemberID=" + payment.getDeleMember().getMemberID();
        }

        param += "&cardNum=" + payment.getResultInfo().getCardNum();
        param += "&cstUrl=" + payment.getResultInfo().getCstUrl();
        param += "&completeDate=" + DateFormatter.formatDateTime(payment.getTotalStatus().getCompleteDate());

        // cancelDate appears only when cancelInfo exists and has a start date.
        if (cancelInfo != null && cancelInfo.getCancelStartDate() != null) {
            param += "&cancelDate=" + DateFormatter.formatDateTime(cancelInfo.getCancelStartDate());
        }
        return param;
    }

    /**
     * Called from ReturnClickListener; it behaves the same as the back key and reports request
     * type PAYMENT.
     */
    public void returnToPaymentList(){
        returnToCaller("PAYMENT");
    }

    @Override
    public void onBackPressed(){
        // super is not called, so the default back behaviour never runs; the result goes back to
        // the caller with request type PAYMENT instead.
        returnToCaller("PAYMENT");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The other methods use this field rather than this, so loadPayment and showCancelDialog
        // depend on onCreate having run.
        this.context = this;
    }

    @Override
    protected void onPause() {
        super.onPause();

        //다른 앱의 요청값 초기화처리
        session.reset();
        // Runs after the reset on every pause, so the manual goods list is refreshed each time
        // this screen leaves the foreground.
        session.refreshManualGoods();
    }

    public void loadPayment() {
        titleBar.setContext(context);
        titleBar.hideRightArea();

        // The NONGHYEOB theme gets its own icon; every other company type uses the default icon.
        iconView.setImageResource(
                themeHelper.getCompanyType() == CompanyType.NONGHYEOB ?
                        R.drawable.icon_fin_nh : R.drawable.icon_fin
        );

        // APPTOAPP payments are fetched as a delegate payment using the delegate member ID; all
        // other types use the plain payment lookup. Both sets of handlers receive this activity.
        if (session.getPaymentData().getCompanyType() == CompanyType.APPTOAPP) {

            paymentActionService.getPaymentDelegate(
                    context,
                    session.getPaymentId(),
                    session.getAppToAppPaymentData().getDelegateMemberID(),
                    new ExternalPaymentSuccessHandler(this),
                    new ExternalPaymentErrorHandler(this)
            );
        } else {
            paymentService.getPayment(
                    context,
                    session.getPaymentId(),
                    new PaymentSuccessSoundHandler(this),
                    new ExternalPaymentErrorIgnoreHandler(this)
            );
        }

        // Wired on every loadPayment call, each time with new listener instances;
        // PaymentFieldChangeListener and PaymentSmsSendListener share state through phoneInvalid.
        mobileView.setupInput(
                context,
                EditTextViewGroup.InputType.PHONE,
                new PaymentFieldChangeListener(this)
        );

        mobileView.setButton(
                context.getResources().getString(R.string.send),
                new PaymentSmsSendListener(this)
        );
    }

    public void showCancelDialog() {

        // Offers two buttons; the dialog's answer goes to CancelConfirmListener, which starts a
        // cancellation only on a true result.
        TextDialog tv = new TextDialog(
                context,
                themeHelper,
                context.getResources().getString(R.string.paymentCancel),
                context.getResources().getString(R.string.paymentReturn),
                Arrays.asList(new CommonDialog.ButtonData("취소"), new CommonDialog.ButtonData("확인")),
                new CancelConfirmListener(this)
        );
        tv.show();
    }

    /**
     * For APPTOAPP and JOONGNA, opens the built return URL as a browsable intent in a new task and
     * then closes the app. Every other company type reopens SellerMainActivity_. The reqType
     * therefore matters for the URL on the first path and only for the null check on the second.
     */
    void returnToCaller(String reqType){

        if ((session.getPaymentData().getCompanyType() == CompanyType.APPTOAPP)
                ||(session.getPaymentData().getCompanyType() == CompanyType.JOONGNA)) {

            Intent intent = new Intent();
            intent.addCategory(intent.CATEGORY_DEFAULT);
            intent.addCategory(intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String param = buildReturnUrl(reqType);

            Log.d("MyApp", "param :: " + param);
            intent.setData(Uri.parse(param));

            startActivity(intent);

            //앱스킴으로 붙은 경우 정상 종료되도록 처리
            closeApp(this);
        } else {

            if (reqType == null) {
                // A null request type shows the askPaymentCancel message before the seller main
                // screen opens.
                Toast.makeText(context, R.string.askPaymentCancel, Toast.LENGTH_SHORT).show();
            }

            Intent intent = new Intent(this, SellerMainActivity_.class);
            // If the seller main screen already exists in the task, CLEAR_TOP closes the
            // activities above it, this one included, instead of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

}
