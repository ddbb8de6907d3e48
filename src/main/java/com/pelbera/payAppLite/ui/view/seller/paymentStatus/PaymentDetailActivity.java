/*
 * Shows one seller-side payment record and drives the cancel actions on it. The record may be a
 * completed payment, a remote payment request or a cancel request. initAndLoad sets up the title
 * bar, then loadPaymentData picks one service call from the company type and whichever ID field is
 * set, passing handler objects built on this activity as callbacks. The show methods fill the
 * HtmlTextViewGroup rows and switch layouts and buttons between VISIBLE and GONE, so a later call
 * can undo an earlier one. The payment, cancelRequest, adjustPrice, companyType and context fields
 * are shared by the display, dialog and receipt paths.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelbera.core.model.CompanyInfoSv;
import com.pelbera.core.model.PaymentActionSv;
import com.pelbera.core.model.PaymentRemoteSv;
import com.pelbera.core.model.PaymentSv;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.payment.data.PaymentCancelExtraData;
import com.pelbera.core.model.data.payment.data.SimpleCpMemberSub;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancelRequest;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.embed.AppCustomerInfo;
import com.pelbera.core.model.data.payment.embed.DelegateMemberInfo;
import com.pelbera.core.model.data.payment.embed.PaymentAdjust;
import com.pelbera.core.model.data.payment.embed.PaymentGoodInfo;
import com.pelbera.core.model.data.payment.embed.PaymentInfo;
import com.pelbera.core.model.data.payment.embed.PaymentResultInfo;
import com.pelbera.core.model.data.payment.embed.PaymentTotalStatus;
import com.pelbera.core.model.data.payment.types.CancelRequestProcessType;
import com.pelbera.core.model.data.payment.types.PayMethod;
import com.pelbera.core.model.data.payment.types.PayOnOfflineType;
import com.pelbera.core.model.data.payment.types.PayWayType;
import com.pelbera.core.model.data.payment.types.PaymanyCancelRequestState;
import com.pelbera.core.model.data.payment.types.PaymentAdjustState;
import com.pelbera.core.model.data.payment.types.PaymentCancelState;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.data.payment.types.PaymentRequestStateType;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.ViewGroup.HtmlTextViewGroup;
import com.pelbera.payAppLite.ui.view.webView.NormalWebActivity_;
import app.account.MemberSession;
import app.member.dialog.CancelRequestDialog;
import app.member.dialog.TextDialog;
import app.res.strings.util.DateFormatter;
import app.res.strings.util.TextFormatter;

import java.util.Arrays;
import java.util.Date;

public class PaymentDetailActivity extends BaseActivity{
    /**
     * Kept so that openReceiptInBrowser can hand closeApp an explicit reference to this activity.
     */
    PaymentDetailActivity thisActivity = this;

    PaymentSv paymentService;
    CompanyInfoSv companyInfoService;
    PaymentActionSv paymentActionService;
    CommonTitleBar titleBar;
    CpMemberSv cpMember;
    MemberSession userRole;
    CpPayment payment;
    /**
     * Selects the plain payment lookup in loadPaymentData and is the key that the non app-to-app
     * cancel approval sends.
     */
    String paymentId;
    /**
     * schemeId with delegateKey loads the payment for app-to-app callers, and schemeId with
     * approvalKey cancels it.
     */
    String schemeId;
    String delegateKey;
    /**
     * APPTOAPP moves loading, the title bar, the request-cancel button and cancel approval onto
     * the scheme-based paths. Any other value uses the ID-based ones.
     */
    CompanyType companyType;
    String approvalKey;

    String cancelRequestId;
    /**
     * Read by showTotalStatus to fill the cancel request date. While it is null, that row is made
     * visible but no date is written.
     */
    CpPaymentCancelRequest cancelRequest;

    /**
     * If this is set together with paymentId, loadPaymentData shows an error toast and loads
     * nothing.
     */
    String remoteRequestId;
    CpPaymentRemoteRequest remoteRequest;

    String pendingId;
    /**
     * Holds the settlement amount from the last payment that had adjust data, starting at 0.
     * showCancelDialog passes it to the cancel request dialog.
     */
    long adjustPrice=0;
    PaymentRemoteSv remotePaymentService;
    TextView priceText;
    HtmlTextViewGroup goodRow;
    HtmlTextViewGroup cardRow;
    HtmlTextViewGroup processRow;
    HtmlTextViewGroup quotaRow;
    HtmlTextViewGroup mobileRow;
    HtmlTextViewGroup stateRow;
    HtmlTextViewGroup remoteRow;
    HtmlTextViewGroup completeDateRow;
    HtmlTextViewGroup cancelCompleteRow;
    HtmlTextViewGroup requestCancelDateRow;
    HtmlTextViewGroup requestDateRow;
    HtmlTextViewGroup canceledDateRow;
    HtmlTextViewGroup requestCancelRow;
    HtmlTextViewGroup adjustStateRow;
    HtmlTextViewGroup adjustDateRow;
    HtmlTextViewGroup adjustPriceRow;
    Button actionButton;
    Button statusButton;
    Button refundButton;
    Button requestCancelButton;
    Button approveButton;
    LinearLayout completeLayout;
    LinearLayout subMemberLayout;
    LinearLayout delegateLayout;
    LinearLayout infoLayout;
    LinearLayout cancelRequestLayout;
    //취소요청
    HtmlTextViewGroup processTypeRow;
    HtmlTextViewGroup bankRow;
    LinearLayout cancelInfoLayout;
    HtmlTextViewGroup subMemberIdRow;
    HtmlTextViewGroup subMemberNameRow;
    HtmlTextViewGroup delegateNameRow;
    HtmlTextViewGroup delegateMobileRow;
    HtmlTextViewGroup departmentRow;
    TextView refundBankNameText;
    TextView refundBankNumText ;
    TextView refundBankOwnerText ;
    TextView refundPriceText ;
    Context context;

    /**
     * Prefix that buildCancelUrl puts in front of its query string.
     */
    String receiptBaseUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The show, dialog and service calls read context for resources and requests, so it has to
        // be set here before any of them run.
        context=this;

    }

    /**
     * Call this only after the views and fields are bound. It reads titleBar, approveButton
     * and companyType without any null check.
     */
    public void initAndLoad() {
        titleBar.setContext(this);
        // App-to-app callers get the close button and their own back handler. Every other caller
        // keeps the default title bar behaviour.
        if(companyType== CompanyType.APPTOAPP){
            actionButton.setVisibility(View.VISIBLE);
            titleBar.setBackListener(new TitleBarBackListener(this));
        }
        loadPaymentData();
    }

    /**
     * At most one load is started, chosen in priority order. App-to-app uses schemeId and
     * delegateKey and ignores the ID fields. Otherwise remoteRequestId and paymentId together are
     * refused with a toast. Failing that, remoteRequestId is used, then paymentId, then
     * cancelRequestId, and with none set nothing is requested. For example, paymentId "p1" with
     * cancelRequestId "c1" fetches only the payment.
     */
    public void loadPaymentData(){
        if(companyType==CompanyType.APPTOAPP)
            paymentService.getPaymentDelegate(context,schemeId,delegateKey, new PaymentLoadSuccessHandler(this),new PaymentLoadErrorHandler(this));
        else{
            if(remoteRequestId != null && paymentId != null)
                Toast.makeText(context, "오류 : id 값 확인", Toast.LENGTH_SHORT).show();
            else if(remoteRequestId != null){
                remotePaymentService.getPaymentRequest(context,remoteRequestId, new RemoteRequestSuccessHandler(this), new RemoteRequestErrorHandler(this));
            }
            else if(paymentId != null){
                paymentService.getPayment(context,paymentId,new PaymentLoadHandler(this), new PaymentFetchErrorHandler(this));
            }else if(cancelRequestId != null){
                paymentActionService.getCancelRequest(context,cancelRequestId, new CancelRequestSuccessHandler(this), new RequestErrorHandler(this));
            }
        }
    }

    /**
     * Passes null result info, so the card and quota rows are hidden for a request. Status and
     * request-cancel buttons are hidden here in every case. The refund button appears only for
     * users with cancel authority, and only while the request is not in REQUEST_CANCEL.
     */
    void showRemoteRequest(CpPaymentRemoteRequest remoteRequest){

        showGoodAndCustomer(remoteRequest.getGoodInfo(),remoteRequest.getPaymentInfo(),null,remoteRequest.getCustomerInfo());
        showRequestState(remoteRequest.getStateType(),remoteRequest.getRequestDate(),remoteRequest.getRequestCancelDate());
        showHostInfo(remoteRequest.getHostType(),remoteRequest.getSubMember(),remoteRequest.getDeleMember());
        priceText.setText(TextFormatter.formatWithCommas(remoteRequest.getPriceInfo().getTotalPrice()));
        remoteRow.setVisibility(View.VISIBLE);
        statusButton.setVisibility(View.GONE);
        requestCancelButton.setVisibility(View.GONE);
        if(remoteRequest.getStateType()==PaymentRequestStateType.REQUEST_CANCEL){
            refundButton.setVisibility(View.GONE);
        }else{
            refundButton.setVisibility(userRole.isAuthCancelled() ? View.VISIBLE : View.GONE);

        }

    }
    /**
     * The payment field must already hold this payment, because the button checks read the field
     * while the display calls use the argument. The checks run in order and the last setVisibility
     * call decides the button's visibility.
     */
    void showPayment(CpPayment payment){
        // Adjust data may be absent; adjustPrice then keeps its previous value.
        if(payment.getAdjust()!=null)
            adjustPrice=payment.getAdjust().getAdjustPrice();
        if(this.payment.getTotalStatus().getCancelState()==PaymentCancelState.CANCEL_REQUEST){
            requestCancelButton.setVisibility(View.GONE);
        }
        // For any caller other than app-to-app, this sets the button from cancel authority alone
        // and replaces the result of the CANCEL_REQUEST check above.
        if(companyType!=CompanyType.APPTOAPP)
            requestCancelButton.setVisibility(userRole.isAuthCancelled()?View.VISIBLE:View.GONE);
        // Hides the button once a completed settlement's real adjust date is more than 180 days
        // from now, as counted by daysBetween. A count of 181 hides it and 180 keeps it.
        if(this.payment.getAdjust()!=null&&this.payment.getAdjust().getAdjustState()==PaymentAdjustState.COMPLETE&&
                DateFormatter.daysBetween(new Date(),this.payment.getAdjust().getRealAdjustDate())>180){
            requestCancelButton.setVisibility(View.GONE);
        }
        // Settled payments relabel the button as a cancel request, and it stays hidden while a
        // cancel request is pending.
        if(this.payment.getAdjust()!=null&&this.payment.getAdjust().getAdjustState()==PaymentAdjustState.COMPLETE){
            requestCancelButton.setText(context.getResources().getString(R.string.paymentCancleRequest));
            if(this.payment.getTotalStatus().getCancelState()==PaymentCancelState.CANCEL_REQUEST){
                requestCancelButton.setVisibility(View.GONE);
            }
        }
        // Display runs after the button logic, and showTotalStatus can still hide the
        // request-cancel button for cancelled payments.
        showGoodAndCustomer(payment.getGoodInfo(),payment.getPaymentInfo(),payment.getResultInfo(),payment.getCustomerInfo());
        showTotalStatus(payment.getTotalStatus());
        showHostInfo(payment.getHostType(),payment.getSubMember(),payment.getDeleMember());
        if(payment.getAdjust()!=null)
            showAdjust(payment.getAdjust());
        priceText.setText(TextFormatter.formatWithCommas(payment.getPriceInfo().getTotalPrice()));
    }
    /**
     * The card row needs both payment and result info, and it is hidden when either is missing.
     * For a non-card method it is made visible but its text is left as it was. The quota row
     * depends on result info alone. A missing customer hides the mobile row, while a present one
     * only sets its text and does not make the row visible again.
     */
    void showGoodAndCustomer(PaymentGoodInfo goodInfo, PaymentInfo paymentInfo, PaymentResultInfo resultInfo, AppCustomerInfo customerInfo){

        goodRow.setContent1(goodInfo.getGoodName());
        if(paymentInfo!=null&&resultInfo!=null){
            cardRow.setVisibility(View.VISIBLE);
            if(paymentInfo.getPayMethod()== PayMethod.CARD){
                cardRow.setContent1(context.getResources().getString(R.string.card));
                cardRow.setContent2(resultInfo.getCcname());
                // For SSPAY_KEYIN the card number is never shown, and the fixed label below takes
                // the third slot instead. On other pay ways, a null card number leaves that slot
                // unchanged.
                if(resultInfo.getCardNum()!=null &&paymentInfo.getPayWayType()!= PayWayType.SSPAY_KEYIN)
                    cardRow.setContent3("("+resultInfo.getCardNum()+")");
                if(paymentInfo.getPayWayType()== PayWayType.SSPAY_KEYIN)
                    cardRow.setContent3("(삼성페이)");
            }
        }else{
            cardRow.setVisibility(View.GONE);
        }
        if(resultInfo!=null){
            quotaRow.setVisibility(View.VISIBLE);
            quotaRow.setContent1(TextFormatter.formatMonth(resultInfo.getCardQuota()));
        }else{
            quotaRow.setVisibility(View.GONE);
        }
        if(customerInfo!=null){
            mobileRow.setContent1(TextFormatter.formatPhoneNumber(customerInfo.getMobile()));

        }else{
            mobileRow.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the cancel, complete and cancel request layouts and hides the delegate layout, process
     * row, quota row and the status and request-cancel buttons. extraData, its refundBank and
     * adjust are read without null checks, so all of them must be present.
     */
    void showCancelRequest(CpPaymentCancelRequest request){
        cancelInfoLayout.setVisibility(View.VISIBLE);
        completeLayout.setVisibility(View.VISIBLE);
        cancelRequestLayout.setVisibility(View.VISIBLE);
        delegateLayout.setVisibility(View.GONE);
        processRow.setVisibility(View.GONE);
        requestDateRow.setVisibility(View.VISIBLE);
        statusButton.setVisibility(View.GONE);
        requestCancelButton.setVisibility(View.GONE);
        goodRow.setContent1(request.getGoodInfo().getGoodName());
        quotaRow.setVisibility(View.GONE);

        // SETOFF sets the setoff label and also hides the bank row. INPRICE_CANCEL shows the
        // bank-complete label. Any other type shows waiting-for-bank unless the request is
        // COMPLETE, in which case the label is left unchanged.
        if(request.getProcessType()== CancelRequestProcessType.SETOFF){
            processTypeRow.setContent1(context.getResources().getString(R.string.setoff));
            bankRow.setVisibility(View.GONE);
        }
        else if(request.getProcessType()==CancelRequestProcessType.INPRICE_CANCEL){
            processTypeRow.setContent1(context.getResources().getString(R.string.bankCompelete));
        }else if(request.getRequestState()!=PaymanyCancelRequestState.COMPLETE){
            processTypeRow.setContent1(context.getResources().getString(R.string.waitbank));
        }

        // The bank name is set even for SETOFF, where the row has just been hidden.
        bankRow.setContent1(request.getExtraData().getBankInName());

        // Applies the same card rules as showGoodAndCustomer, read from the request instead of
        // from separate arguments.
        if(request.getPaymentInfo()!=null&&request.getResultInfo()!=null){
            cardRow.setVisibility(View.VISIBLE);
            if(request.getPaymentInfo().getPayMethod()== PayMethod.CARD){
                cardRow.setContent1(context.getResources().getString(R.string.card));
                cardRow.setContent2(request.getResultInfo().getCcname());
                if(request.getResultInfo().getCardNum()!=null &&request.getPaymentInfo().getPayWayType()!= PayWayType.SSPAY_KEYIN)
                    cardRow.setContent3("("+request.getResultInfo().getCardNum()+")");
                if(request.getPaymentInfo().getPayWayType()== PayWayType.SSPAY_KEYIN)
                    cardRow.setContent3("(삼성페이)");
            }
        }else{
            cardRow.setVisibility(View.GONE);
        }
        if(request.getCustomerInfo()!=null){
            mobileRow.setContent1(TextFormatter.formatPhoneNumber(request.getCustomerInfo().getMobile()));
        }else{
            mobileRow.setVisibility(View.GONE);
        }
        priceText.setText(TextFormatter.formatWithCommas(request.getPriceInfo().getTotalPrice()));

        // Any state other than READY shows adjustComplete2, which is a different string from the
        // adjustComplete used by showAdjust.
        if(request.getAdjust().getAdjustState()==PaymentAdjustState.READY)
            adjustStateRow.setContent1(context.getResources().getString(R.string.adjustReady));
        else
            adjustStateRow.setContent1(context.getResources().getString(R.string.adjustComplete2));
        // Uses the real adjust date, whereas showAdjust shows the target date. Without a date the
        // row is hidden.
        if(request.getAdjust().getRealAdjustDate()!=null)
            adjustDateRow.setContent1(DateFormatter.formatDate(request.getAdjust().getRealAdjustDate()));
        else adjustDateRow.setVisibility(View.GONE);
        // Here the raw amount gets a 원 suffix, so 12000 shows as 12000원, while the refund price
        // below goes through formatWithCommas.
        adjustPriceRow.setContent1(request.getAdjust().getAdjustPrice()+"원");
        refundBankNameText.setText(request.getExtraData().getRefundBank().getBankName());
        // The +"" concatenation makes setText receive a String whatever type the getter returns.
        refundBankNumText.setText(request.getExtraData().getRefundBank().getBankNum()+"");
        refundBankOwnerText.setText(request.getExtraData().getRefundBank().getBankOwnerName()+"");
        refundPriceText.setText(TextFormatter.formatWithCommas(request.getAdjust().getAdjustPrice()));
        // Only a cancel request that is still pending can be acted on. CANCEL and COMPLETE hide
        // the withdraw button and show their own date row.
        if(request.getRequestState()==PaymanyCancelRequestState.REQUEST) {
            stateRow.setContent1(context.getResources().getString(R.string.cancelRequest));
            // A request state other than these three leaves the state row and the approve button
            // as they were.
            approveButton.setVisibility(View.VISIBLE);
        }else if(request.getRequestState()==PaymanyCancelRequestState.CANCEL){
            stateRow.setContent1(context.getResources().getString(R.string.cancelRequestCancel));
            requestCancelDateRow.setVisibility(View.VISIBLE);
            requestCancelDateRow.setContent1(DateFormatter.formatDateTime(request.getReqCancelDate()));
            approveButton.setVisibility(View.GONE);
        }else if(request.getRequestState()==PaymanyCancelRequestState.COMPLETE){
            stateRow.setContent1(context.getResources().getString(R.string.cancelCompelete));
            cancelCompleteRow.setVisibility(View.VISIBLE);
            cancelCompleteRow.setContent1(DateFormatter.formatDateTime(request.getCompleteDate()));
            approveButton.setVisibility(View.GONE);
        }
        // Without total status, the complete date row keeps whatever it showed before.
        if(request.getPaymentTotalStatus()!=null)
             completeDateRow.setContent1(DateFormatter.formatDateTime(request.getPaymentTotalStatus().getCompleteDate()));
        requestDateRow.setContent1(DateFormatter.formatDateTime(request.getRequestDate()));

    }
    /**
     * Reads the payment field for the on/offline type, so it needs a loaded payment. The complete
     * date is written for every state. COMPLETE shows the complete layout. CANCEL hides the
     * request-cancel button, restyles the status button and branches on the cancel state. Any
     * other state sets only the date.
     */
    void showTotalStatus(PaymentTotalStatus status){


        completeDateRow.setContent1(DateFormatter.formatDateTime(status.getCompleteDate()));

        if(status.getState()== PaymentState.COMPLETE){
            stateRow.setContent1(context.getResources().getString(R.string.paymentCompleted));
            completeLayout.setVisibility(View.VISIBLE);
            // Remote payments also show when the request was made, taken from the status request
            // date.
            if(payment.getPaymentInfo().getOnOfflineType()== PayOnOfflineType.REMOTE){
                remoteRow.setVisibility(View.VISIBLE);
                remoteRow.setContent1(DateFormatter.formatDateTime(status.getRequestDate()));
            }
            // Keeps the completed label but adds a red second label and shows the request date
            // row. The date is filled only when cancelRequest is set.
            if(status.getCancelState()==PaymentCancelState.CANCEL_REQUEST){
                stateRow.setContent1(context.getResources().getString(R.string.paymentCompleted));
                stateRow.setContent2("(취소요청중)");
                stateRow.setTextColor2(themeHelper.getColor(R.styleable.ThemeColor_red));
                requestDateRow.setVisibility(View.VISIBLE);
                if(cancelRequest!=null)
                    requestDateRow.setContent1(DateFormatter.formatDateTime(cancelRequest.getRequestDate()));
            }
        }else if(status.getState()== PaymentState.CANCEL){
            System.out.println();
            requestCancelButton.setVisibility(View.GONE);
            // getDrawable(int) called on the activity needs API level 21 or higher.
            statusButton.setBackground(getDrawable(R.drawable.cider_color_selector_pressed));
            if(payment.getPaymentInfo().getOnOfflineType()== PayOnOfflineType.REMOTE){
                remoteRow.setVisibility(View.VISIBLE);
                remoteRow.setContent1(DateFormatter.formatDateTime(status.getRequestDate()));
            }
            // A pending cancel request on a cancelled payment shows the cancel request layout and
            // fetches company info, with PaymentInfoIgnoreErrorHandler handling failures.
            if(status.getCancelState()==PaymentCancelState.CANCEL_REQUEST) {
                stateRow.setContent1(context.getResources().getString(R.string.cancelRequest));
                stateRow.setTextColor(themeHelper.getColor(R.styleable.ThemeColor_bg_app));
                requestCancelButton.setText(context.getResources().getString(R.string.requestCancel));
                requestDateRow.setVisibility(View.VISIBLE);
                cancelRequestLayout.setVisibility(View.VISIBLE);
                companyInfoService.getCompanyInfo(context,"CIDERPAY",new CompanyInfoHandler(this), new PaymentInfoIgnoreErrorHandler(this));
            }
            else if(status.getCancelState()==PaymentCancelState.CANCEL_PROGRESS)
                stateRow.setContent1(context.getResources().getString(R.string.cancelProgress));
            else if(status.getCancelState()== PaymentCancelState.CANCELED){
                stateRow.setContent1(context.getResources().getString(R.string.canceled));
                stateRow.setTextColor(themeHelper.getColor(R.styleable.ThemeColor_red));
                canceledDateRow.setVisibility(View.VISIBLE);
                canceledDateRow.setContent1(DateFormatter.formatDateTime(status.getCancelDate()));

            }
        }
    }
    /**
     * Both layouts are hidden first, so only the one matching the host type stays visible and any
     * other host type shows neither. SUB_ID needs a non-null subMember and DELEGATE a non-null
     * delegateInfo. The member ID is shown as it is, and the other values go through valueOrDash.
     */
    void showHostInfo(PaymentHostType hostType, SimpleCpMemberSub subMember, DelegateMemberInfo delegateInfo){
        subMemberLayout.setVisibility(View.GONE);
        delegateLayout.setVisibility(View.GONE);
        if(hostType== PaymentHostType.SUB_ID){
            subMemberLayout.setVisibility(View.VISIBLE);
            subMemberIdRow.setContent1(subMember.getMemberID());
            subMemberNameRow.setContent1(TextFormatter.valueOrDash(subMember.getName()));
        }else if(hostType==PaymentHostType.DELEGATE){
            delegateLayout.setVisibility(View.VISIBLE);
            delegateNameRow.setContent1(TextFormatter.valueOrDash(delegateInfo.getName()));
            delegateMobileRow.setContent1(TextFormatter.valueOrDash(delegateInfo.getMobile()));
            departmentRow.setContent1(TextFormatter.valueOrDash(delegateInfo.getDepartment()));
        }
    }
    /**
     * READY maps to adjustReady and any other state to adjustComplete. The date shown is the
     * target date, and the row is hidden when that date is absent.
     */
    void showAdjust(PaymentAdjust adjust){
        if(adjust.getAdjustState()== PaymentAdjustState.READY)
            adjustStateRow.setContent1(context.getResources().getString(R.string.adjustReady));
        else
            adjustStateRow.setContent1(context.getResources().getString(R.string.adjustComplete));
        if(adjust.getAdjustTargetDate()!=null)
            adjustDateRow.setContent1(DateFormatter.formatDate(adjust.getAdjustTargetDate()));
        else adjustDateRow.setVisibility(View.GONE);
        // The settlement amount is shown only when the session reports isMemberOnly.
        if(userRole.isMemberOnly()){
            adjustPriceRow.setVisibility(View.VISIBLE);
            adjustPriceRow.setContent1(adjust.getAdjustPrice()+"원");
        }else adjustPriceRow.setVisibility(View.GONE);
    }

    /**
     * States other than the four listed leave the state row text unchanged. Every state shows the
     * remote row with the request date and hides the complete date row.
     */
    void showRequestState(PaymentRequestStateType stateType,Date requestDate, Date requestCancelDate){
        if(stateType== PaymentRequestStateType.COMPLETE)
            stateRow.setContent1(context.getResources().getString(R.string.paymentCompleted));
        else if(stateType== PaymentRequestStateType.REQUEST)
            stateRow.setContent1(context.getResources().getString(R.string.paymentRequest));
        else if(stateType== PaymentRequestStateType.REQUEST_CANCEL) {
            stateRow.setContent1(context.getResources().getString(R.string.paymentResquestCancel));
            stateRow.setTextColor(themeHelper.getColor(R.styleable.ThemeColor_text_info));
            // The row is filled for every user but stays visible only for users with cancel
            // authority.
            requestCancelRow.setVisibility(View.VISIBLE);
            requestCancelRow.setContent1(DateFormatter.formatDateTime(requestCancelDate));
            if(!userRole.isAuthCancelled())requestCancelRow.setVisibility(View.GONE);
        }
        else if(stateType== PaymentRequestStateType.FAIL)
            stateRow.setContent1(context.getResources().getString(R.string.paymentFail));
        remoteRow.setVisibility(View.VISIBLE);
        remoteRow.setContent1(DateFormatter.formatDateTime(requestDate));
        completeDateRow.setVisibility(View.GONE);
    }
    /**
     * Needs a loaded payment and does nothing when it has no adjust data. A completed settlement
     * opens CancelRequestDialog with the formatted adjustPrice and cancelRequestId, answered
     * through CancelBankInputListener. Any other settlement state opens a plain confirmation
     * answered by CancelRefreshListener. Both dialogs list the 취소 button before 확인.
     */
    public void showCancelDialog(){
        if(payment.getAdjust()!=null) {
            if (payment.getAdjust().getAdjustState() == PaymentAdjustState.COMPLETE) {
                // adjustPrice is cast to int before formatting. If the helper returns null, 0 is
                // shown instead.
                String adjustPr = TextFormatter.formatCommasOrZero((int) adjustPrice);
                if (adjustPr == null) adjustPr = TextFormatter.formatWithCommas(0L);

                new CancelRequestDialog(context,
                        themeHelper, cpMember, userRole, cancelRequestId, adjustPr,
                        Arrays.asList(
                                new CommonDialog.ButtonData("취소"),
                                new CommonDialog.ButtonData("확인")
                        ),
                        new CancelBankInputListener(this)
                ).show();
            } else {

                new TextDialog(this, themeHelper,
                        context.getResources().getString(R.string.paymentCancel),
                        context.getResources().getString(R.string.paymentReturn),
                        Arrays.asList(
                                new CommonDialog.ButtonData("취소"),
                                new CommonDialog.ButtonData("확인")),
                        new CancelRefreshListener(this))
                        .show();
            }
        }

    }
    /**
     * Confirmation for a cancel request, opened from RequestCancelClickListener. The answer goes
     * to CancelRequestRefreshListener.
     */
    public void showCancelRequestDialog(){
        new TextDialog(context, themeHelper,
                context.getResources().getString(R.string.paymentCancelRequest),
                context.getResources().getString(R.string.requsetCancelPayment),
                Arrays.asList(
                        new CommonDialog.ButtonData("취소"),
                        new CommonDialog.ButtonData("확인")),
                new CancelRequestRefreshListener(this))
                .show();
    }
    /**
     * Confirmation built from the cancelRequestBtn and requestCanecelText strings. The answer goes
     * to CancelRequestSendListener.
     */
    public void showRequestCancelDialog(){
        new TextDialog(context, themeHelper,
                context.getResources().getString(R.string.cancelRequestBtn),
                context.getResources().getString(R.string.requestCanecelText),
                Arrays.asList(
                        new CommonDialog.ButtonData("취소"),
                        new CommonDialog.ButtonData("확인")),
                new CancelRequestSendListener(this))
                .show();
    }

    /**
     * App-to-app cancels by schemeId and approvalKey, and every other caller by paymentId. Each
     * path sends a newly constructed PaymentCancelExtraData and has its own success and error
     * handlers.
     */
    void requestCancelApproval(){
        if(companyType==CompanyType.APPTOAPP){

            paymentActionService.cancelApprovalScheme(context,schemeId,approvalKey,new PaymentCancelExtraData(),new PaymentCancelSuccessHandler(this),new PaymentCancelErrorHandler(this));
        }
        else
            paymentActionService.cancelApproval(context,paymentId,new PaymentCancelExtraData(),new PaymentCancelCompleteHandler(this), new PaymentCancelCompleteErrorHandler(this));
    }

    /**
     * Receipt clicks go to the external browser path, not to the in-app openReceipt.
     */
    public void onReceiptClick(){
        openReceiptInBrowser();

    }


    /**
     * Opens the receipt page in NormalWebActivity_ with the title 영수증 and userBtn false. Both
     * payment and its result info must be loaded.
     */
    public void openReceipt(){
        Intent intent=new Intent(this, NormalWebActivity_.class);
        intent.putExtra("title","영수증");
        intent.putExtra("userBtn",false);
        intent.putExtra("url",payment.getResultInfo().getCstUrl());
        startActivity(intent);
    }

    /**
     * Builds the cancel receipt URL by plain concatenation. For example, base B gives
     * B?resultCode=0000&reqType=CANCEL&paymentID=..., followed by order, price, good, card and
     * date fields. customerMobile is added only when customer info exists, and cancelDate only
     * once a cancel date exists. The delegate member, result info and total status must be
     * non-null.
     */
    String buildCancelUrl(){
        String cancelUrl=receiptBaseUrl+"?";
        cancelUrl+="resultCode=0000";
        cancelUrl+="&reqType=CANCEL";
        cancelUrl+="&paymentID="+payment.getId();
        cancelUrl+="&orderNo="+payment.getOrderNo();
        cancelUrl+="&price="+payment.getPriceInfo().getTotalPrice();
        cancelUrl+="&goodName="+payment.getGoodInfo().getGoodName();
        if(payment.getCustomerInfo()!=null)
            cancelUrl+="&customerMobile="+payment.getCustomerInfo().getMobile();
        cancelUrl+="&delegateMemberID="+payment.getDeleMember().getMemberID();
        cancelUrl+="&cardNum="+payment.getResultInfo().getCardNum();
        cancelUrl+="&cstUrl="+payment.getResultInfo().getCstUrl();
        cancelUrl+="&completeDate="+ DateFormatter.formatDateTime(payment.getTotalStatus().getCompleteDate());
        if(payment.getTotalStatus().getCancelDate()!=null)
            cancelUrl+="&cancelDate="+DateFormatter.formatDateTime(payment.getTotalStatus().getCancelDate());
        return cancelUrl;
    }
    /**
     * Launches the built URL in a browser as a new task, then calls closeApp on this activity.
     */
    void openReceiptInBrowser(){
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(buildCancelUrl()));
        startActivity(intent);
        closeApp(thisActivity);
    }
}
