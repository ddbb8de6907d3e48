/*
 * Drives the basket from the shared PaymentDataSingleton cart. setupViews builds one GoodsCellView
 * per item, subscribes to cart changes and renders the totals through showCart. Each pay button
 * runs its own precondition first and then checkPayment, which passes true to a callback object
 * that starts the actual flow. The remote request, the link copy and the share all build their
 * body with buildPaymentRequest, and failed requests are reported by handlePaymentError.
 * setupViews must run after the view and service fields are set, and onDestroy ends the cart
 * subscription.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.account.MemberSession;
import app.goods.PaymentDataSingleton;
import app.member.dialog.CheckListDialog;
import app.member.dialog.TextDialog;
import app.prefs.SystemPrefs;
import app.res.strings.util.TextFormatter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelbera.core.model.PaymentActionSv;
import com.pelbera.core.model.data.embed.CheckListDialogData;
import com.pelbera.core.model.data.embed.GoodsContainer;
import com.pelbera.core.model.data.member.data.CpMemberPaymentOpt;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataRemote;
import com.pelbera.core.model.data.payment.embed.PaymentGoodInfo;
import com.pelbera.core.model.data.payment.types.PayMethod;
import com.pelbera.core.model.data.payment.types.PaySubMethod;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.model.result.SeApiErrorResult;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.GoodsCellView;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;
import com.pelbera.payAppLite.ui.view.seller.adjustState.AdjustInfoActivity_;
import com.pelbera.payAppLite.ui.view.setting.CardReaderOrderActivity_;

import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestClientException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;

/**
 * Basket screen: the cart built on the payment tabs, where counts can still change, with the
 * installment and the customer's phone, and the ways to get paid: card payment, a payment request
 * sent to the customer's phone, a copied payment link, a KakaoTalk share, or a card reader. The
 * view and service fields are set by ShoppingBasketActivity_; the id each view holds is noted
 * beside it.
 */
public class PaymentInfoActivity extends BaseActivity {

    /**
     * Answer of a confirmation dialog, passed on by DialogRefreshForwarder.
     */
    public interface DialogCallback {
        void onDialogResult(boolean confirmed);
    }

    /**
     * Outcome of the checks run before a way of payment; true lets it go ahead.
     */
    public interface ResultCallback {
        void onResult(boolean response);
    }

    /** Highest total that can be taken at once, fee included. */
    static final long MAX_TOTAL = 10000000L;
    /** From this total on, a card payment needs the customer's phone. */
    static final long PHONE_REQUIRED_TOTAL = 100000L;
    /** Below this total only a single payment (일시불) can be chosen. */
    static final long INSTALLMENT_MIN_TOTAL = 50000L;
    /** The pay buttons work from this total on, as on the payment tabs. */
    static final long MIN_TOTAL = 1000L;

    SystemPrefs settingsStore;
    PaymentActionSv paymentAction;
    CpMemberSv memberService;
    ApiInitialization apiInit;
    MemberSession paymentConfig;
    /**
     * Cart shared with the payment tabs; every total, title and goods list on this screen is read
     * from it rather than kept locally.
     */
    PaymentDataSingleton cart;

    CommonTitleBar titleBar;             // commonTitleBar
    TogglePanelViewGroup goodsSummaryView; // noData: shown when the cart is empty
    ImageView directWriteImage;            // directWriteIv
    ImageView selectWriteImage;            // selectWriteIv
    EditTextViewGroup phoneInputView;      // phoneEt: customer's phone
    TextView amountText;                   // totalPriceTv
    TextView noticeText;                   // halbuTv: chosen installment
    TextView submitButton;                 // totalwonTv
    TextView cartTextTop;                  // shoppingCartTextTv: goods title
    TextView cartTextBottom;               // shoppingCartText2Tv: settlement guide link
    ScrollView contentScroll;              // goodsSv
    LinearLayout goodsList;                // goodsAreaLl: one GoodsCellView per item
    LinearLayout quotaLayout;              // addtionInfoLl
    LinearLayout halfBuLayout;             // halbuLl
    LinearLayout noticeLayout;             // paymentlimitLl: shown above the payment limit
    TextView payByCardButton;              // linkPaymentTvBtn: payment request to the phone
    TextView payByPhoneButton;             // cardReaderTvBtn: card reader
    TextView payByAccountButton;           // cardPaymentTvBtn: card payment
    TextView confirmButton;                // remotePaymentUrlCopyBtn: copy the payment link
    TextView couponButton;                 // kakaoLinkBtn: share the payment link on KakaoTalk
    View hintView;                         // btnLinH

    /** This activity; the request callbacks use it for toasts, dialogs and intents. */
    Context appContext3;
    /** Set by ScrollToBottomListener: the phone field holds a number that is not valid. */
    boolean phoneInvalid = false;
    /** Months of the installment, 1 for a single payment; set by PriceDismissListener. */
    Integer selectedQuota = 1;

    /**
     * Kept so onDestroy can unsubscribe; otherwise the singleton would keep calling showCart on a
     * destroyed activity.
     */
    private Subscription cartSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext3 = this;
    }

    @Override
    public void onDestroy() {
        // setupViews may not have run, and then there is no subscription to end.
        if (cartSubscription != null) {
            cartSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    void setupViews() {
        titleBar.setContext(this);
        // ScrollToBottomListener keeps phoneInvalid up to date as the phone is typed, and
        // checkPayment blocks every way of payment while it is true.
        phoneInputView.setupInput(this, EditTextViewGroup.InputType.PHONE, new ScrollToBottomListener(this));

        for (GoodsContainer container : cart.getGoodsContainers()) {
            // Each cell gets the goods id both as a constructor argument and as its view tag.
            // showCart casts the tag to String and matches it against the cart to find rows whose
            // item was deleted.
            GoodsCellView cell = new GoodsCellView(this, null, themeHelper, cart, container.getGoods().getId());
            cell.setTag(container.getGoods().getId());
            goodsList.addView(cell);
        }
        // Runs before the subscription, so the first showCart already sees the reset payment data
        // and a quota of 1.
        initPaymentSdk();

        // Counts changed or items deleted here reach the payment tabs through the same cart.
        cartSubscription = PaymentDataSingleton.getInstance().subscribe(data -> showCart());
        // This direct call renders the cart now, whether or not the subscription emits on
        // subscribe.
        showCart();
    }

    /**
     * Starts the payment options over: single payment and no phone.
     */
    void initPaymentSdk() {
        // Clears the cart's payment data, which launchCardPayment later fills with the installment
        // and the phone.
        cart.getPaymentData().reset();
        selectedQuota = 1;
        noticeText.setText(TextFormatter.formatMonth(selectedQuota.toString()));
    }

    /**
     * Re-renders the basket from the cart. It runs on every cart change through the subscription
     * and once from setupViews, so items may have vanished between calls.
     */
    void showCart() {
        // Rows of deleted items go; the others refresh themselves.
        for (int i = goodsList.getChildCount() - 1; i >= 0; i--) {
            // Walking backward keeps the remaining indices valid as rows are removed; a forward
            // walk would skip the row after each removal.
            if (cart.findGoodsContainer((String) goodsList.getChildAt(i).getTag()) == null) {
                goodsList.removeViewAt(i);
            }
        }
        // Totals include the fee, so the limit, the installment minimum and MIN_TOTAL are all
        // compared against what the customer pays.
        long total = cart.getTotalWithFee();
        boolean empty = cart.getGoodsContainers().isEmpty();
        // The empty panel shows only when no container is left, for example after the last row is
        // deleted.
        goodsSummaryView.setVisibility(empty ? View.VISIBLE : View.GONE);
        cartTextTop.setText(cart.getGoodsTitle());
        amountText.setText(TextFormatter.formatWithCommas(total));
        // The warning shows only strictly above the limit; a total equal to paymentLimit() is
        // still allowed, the same as in checkPayment.
        noticeLayout.setVisibility(total > paymentLimit() ? View.VISIBLE : View.GONE);

        // An installment needs at least 50,000; a smaller total goes back to a single payment.
        if (total < INSTALLMENT_MIN_TOTAL && selectedQuota != 1) {
            // For example, a 3-month choice at 60,000 falls back to 1 once a deletion drops the
            // total to 40,000. The != 1 test unboxes the Integer, so it compares values.
            selectedQuota = 1;
            noticeText.setText(TextFormatter.formatMonth(selectedQuota.toString()));
        }

        // Below 1,000 all five pay buttons are disabled: a total of 999 disables them and 1,000
        // enables them.
        boolean payable = total >= MIN_TOTAL;
        for (View button : Arrays.asList(payByCardButton, payByPhoneButton, payByAccountButton, confirmButton, couponButton)) {
            button.setEnabled(payable);
        }
    }

    /**
     * The member's one-time limit when one is set, otherwise 10,000,000.
     */
    long paymentLimit() {
        // The member or its payment option may be absent; either case falls through to MAX_TOTAL.
        CpMemberPaymentOpt option = paymentConfig.getMember() != null ? paymentConfig.getMember().getPaymentOpt() : null;
        // A limit counts only when it is switched on and positive, and it is capped at MAX_TOTAL.
        // A one-time limit of 20,000,000 yields 10,000,000, 3,000,000 yields 3,000,000, and 0
        // counts as no limit.
        if (option != null && option.isUseLimit() && option.getLimitPrice() != null && option.getLimitPrice().getOneTime() > 0) {
            return Math.min(option.getLimitPrice().getOneTime(), MAX_TOTAL);
        }
        return MAX_TOTAL;
    }

    /**
     * The phone as typed, or null when the field is empty.
     */
    String customerPhone() {
        // Trimming makes a field holding only spaces count as empty.
        String phone = phoneInputView.getText().trim();
        return phone.isEmpty() ? null : phone;
    }

    /**
     * Opens a one-button TextDialog with the message and hands it the given callback, so each
     * caller chooses the follow-up.
     */
    void showNotice(String message, CommonDialog.RefreshCallback callback) {
        new TextDialog(this, themeHelper, null, message,
                Arrays.asList(new CommonDialog.ButtonData("확인")), callback).show();
    }

    /**
     * Checks shared by every way of payment: a phone that was typed must be valid, and the total
     * must stay within the payment limit.
     */
    void checkPayment(ResultCallback next) {
        // The phone is checked first, so when the phone is bad and the total is over the limit,
        // only the phone error is shown.
        if (phoneInvalid) {
            showNotice(getString(R.string.inputPhoneError), new FocusOnRefreshCallback(this, true));
            return;
        }
        long limit = paymentLimit();
        // The test uses >, so a total equal to the limit passes: with a limit of 3,000,000, a
        // total of 3,000,000 passes and 3,000,001 shows the notice.
        if (cart.getTotalWithFee() > limit) {
            showNotice(getString(R.string.paymentLimitOver, TextFormatter.formatWithCommas(limit)), new NoOpRefreshCallback(this));
            return;
        }
        // Reached only when both checks pass; a failed check shows a notice and never calls next,
        // so the callback only ever receives true.
        next.onResult(true);
    }

    /** cardPaymentTvBtn: card payment by camera, typing or NFC. */
    public void payByCard() {
        // Card payment needs a phone only for larger totals: 99,999 goes on without one, while
        // 100,000 stops here. This runs before checkPayment, so a missing phone is reported ahead
        // of the limit.
        if (cart.getTotalWithFee() >= PHONE_REQUIRED_TOTAL && customerPhone() == null) {
            showNotice(getString(R.string.inputPhone), new FocusOnRefreshCallback(this, true));
            return;
        }
        // Once the checks pass, the card flow continues in ConfirmYesListener.
        checkPayment(new ConfirmYesListener(this));
    }

    /** linkPaymentTvBtn: the server sends the payment request to the customer's phone. */
    public void requestRemotePayment() {
        // The remote request has no target without a phone, so an empty field stops it at any
        // total, with the invalid-phone message.
        if (customerPhone() == null) {
            showNotice(getString(R.string.inputPhoneError), new FocusOnRefreshCallback(this, true));
            return;
        }
        checkPayment(new RemoteRequestStarter(this));
    }

    /** remotePaymentUrlCopyBtn: copies the link of a new payment request. */
    public void copyPaymentLink() {
        // The link copy and the share need no phone; they only run the shared checks before their
        // callbacks.
        checkPayment(new RemoteRequestCallback(this));
    }

    /** kakaoLinkBtn: shares the link of a new payment request on KakaoTalk. */
    public void shareKakaoLink() {
        checkPayment(new QrRequestCallback(this));
    }

    /** cardReaderTvBtn: the app reads no card reader itself; it opens the reader order form. */
    public void openCardReaderOrder() {
        // Opened without any checks; no payment is taken on this path.
        startActivity(new Intent(this, CardReaderOrderActivity_.class));
    }

    void launchCardPayment() {
        // The quota and the phone are written to the shared payment data just before the launch,
        // so the card screen reads the latest choice. A null phone is stored when the field is
        // empty.
        cart.getPaymentData().setHalbu(selectedQuota);
        cart.getPaymentData().setPhone(customerPhone());
        startActivity(new Intent(this, CardPaymentActivity_.class));
    }

    /**
     * The request shared by the remote request, the link copy and the KakaoTalk share; only the
     * remote request carries the phone the server sends it to.
     */
    RequestPaymentDataRemote buildPaymentRequest(boolean toPhone) {
        RequestPaymentDataRemote data = new RequestPaymentDataRemote();
        data.setPayMethod(PayMethod.CARD);
        data.setPaySubMethod(PaySubMethod.CIDER_REMOTE);
        data.setGoodName(cart.getGoodsTitle());
        // The three amounts come from the cart: the total with the fee, the taxable part and the
        // tax-free part.
        data.setTotalPrice(cart.getTotalWithFee());
        data.setTaxPrice(cart.getTaxableTotal());
        data.setTaxFreePrice(cart.getNonTaxTotal());
        data.setCardQuota(selectedQuota.toString());
        List<PaymentGoodInfo> goodInfos = new ArrayList<>();
        for (GoodsContainer container : cart.getGoodsContainers()) {
            // Each container becomes one line with the name, the unit price as a long, the count,
            // the tax flag and the description; these lines are not summed again here.
            goodInfos.add(new PaymentGoodInfo(container.getGoods().getGoodsName(),
                    container.getGoods().getGoodsPrice().longValue(), container.getCnt(),
                    container.getGoods().isUseTax(), container.getGoods().getGoodsDescription()));
        }
        data.setGoodInfos(goodInfos);
        // Without toPhone the mobile field stays unset, so the link copy and the share never send
        // a number, even when one is typed.
        if (toPhone) {
            data.setMobile(customerPhone());
        }
        return data;
    }

    /**
     * Shows the server's message of a failed request, or the plain error text.
     */
    void handlePaymentError(RestClientException error) {
        // The exception's own message is the fallback when the body gives no usable message.
        String message = error.getMessage();
        // Only HTTP status errors carry a response body; any other RestClientException keeps the
        // plain text.
        if (error instanceof HttpStatusCodeException) {
            try {
                // A new Jackson ObjectMapper parses the body as SeApiErrorResult; a body that does
                // not parse throws, and the catch below keeps the fallback text.
                SeApiErrorResult result = new ObjectMapper().readValue(
                        ((HttpStatusCodeException) error).getResponseBodyAsString(), SeApiErrorResult.class);
                // A parsed body without a message also keeps the fallback text.
                if (result.getMessage() != null) {
                    message = result.getMessage();
                }
            } catch (Exception e) {
                // not an API error body: the plain text stays
            }
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** halbuLlBtn: installment months, from 50,000 on. */
    public void selectQuota() {
        // Uses the same 50,000 threshold as showCart: 49,999 shows the notice and 50,000 opens the
        // list.
        if (cart.getTotalWithFee() < INSTALLMENT_MIN_TOTAL) {
            showNotice(getString(R.string.inputHalbuCheck), new NoOpRefreshCallback(this));
            return;
        }
        // The entries run from 1 to 12 months, each with its month number as the value; the loop
        // starts at 2 because 1 is added before it.
        List<CheckListDialogData> months = new ArrayList<>();
        months.add(new CheckListDialogData(TextFormatter.formatMonth("1"), 1));
        for (int month = 2; month <= 12; month++) {
            months.add(new CheckListDialogData(TextFormatter.formatMonth(String.valueOf(month)), month));
        }
        // Picking a month closes the list; PriceDismissListener then keeps the choice.
        CheckListDialog dialog = new CheckListDialog(this, themeHelper, months, selectedQuota, null);
        dialog.setOnDismissListener(new PriceDismissListener(this, dialog));
        dialog.show();
    }

    /** calTapLlBtn / menuTapLlBtn: back to the payment tabs, on the calculator (0) or goods (1). */
    public void returnToTab(int tab) {
        // The result intent carries the tab under "tap", 0 for the calculator and 1 for goods.
        // RESULT_OK has to be set before finish for the caller to receive it.
        Intent data = new Intent();
        data.putExtra("tap", tab);
        setResult(RESULT_OK, data);
        finish();
    }

    /** cardInfoBtn: the card payment guide, without its "do not show again" button. */
    public void openCardPaymentInfo() {
        Intent intent = new Intent(this, CardPaymentInfoActivity_.class);
        intent.putExtra("userBtn", false);
        startActivity(intent);
    }

    /** shoppingCartText2Tv: the settlement registration guide. */
    public void openAdjustInfo() {
        startActivity(new Intent(this, AdjustInfoActivity_.class));
    }
}
