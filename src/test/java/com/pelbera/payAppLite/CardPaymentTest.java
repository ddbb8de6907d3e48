/*
 * Pays by a typed card number starting from a basket made by SaleTest.basket, against an AppServer
 * seeded with seller01, and checks the payment screens and what the server store records. setUp
 * gives the seller a card fee built from a parent rate, a risk rate and the operator's card rate.
 * payByTypedCard is shared with AppToAppTest, and cardPayment switches the guide off before
 * opening the card screen so tests land on the entry directly. The amounts sit around the screen's
 * thresholds: 15000 needs neither a signature nor a phone, 60000 a signature, 100000 a phone.
 */
package com.pelbera.payAppLite;

import static com.pelbera.payAppLite.SaleTest.basket;
import static com.pelbera.payAppLite.TestSupport.dialogText;
import static com.pelbera.payAppLite.TestSupport.next;
import static com.pelbera.payAppLite.TestSupport.open;
import static com.pelbera.payAppLite.TestSupport.press;
import static com.pelbera.payAppLite.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.goods.ContextPaymentDataSingleton;
import app.prefs.SystemPrefs;

import com.pelbera.core.model.data.embed.CpMemberFee;
import com.pelbera.core.model.data.embed.CpOneMemberFee;
import com.pelbera.core.model.data.member.data.CpMemberPaymentOpt;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.embed.PayLimitPrice;
import com.pelbera.core.model.data.payment.types.PaymentCancelState;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.model.types.CpMemberType;
import com.pelbera.core.model.types.CpOneMemberFeeType;
import com.pelbera.payAppLite.ui.view.seller.SellerMainActivity_;
import com.pelbera.payAppLite.ui.view.seller.payment.CardPaymentActivity_;
import com.pelbera.payAppLite.ui.view.seller.payment.CardPaymentInfoActivity_;
import com.pelbera.payAppLite.ui.view.seller.payment.PaymentCompleteActivity_;
import com.pelbera.payAppLite.ui.view.seller.payment.ShoppingBasketActivity_;
import com.pelbera.payAppLite.ui.view.seller.payment.SignPadActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import java.util.ArrayList;
import java.util.Collections;

/** Card payment by typed card number from the basket: guide, entry, signature, completion, cancel and refusals. */
@RunWith(RobolectricTestRunner.class)
public class CardPaymentTest {
    /**
     * Started per test by setUp and stopped in tearDown; tests seed and read its store directly.
     */
    private AppServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startWithSeller();
        app = RuntimeEnvironment.getApplication();
        // The card fee the seller pays: its parent's 2.5 %, risk 0.3 % and the operator's 0.5 % for cards.
        CpMemberFee fee = new CpMemberFee().init();
        fee.getMemberFees().add(new CpOneMemberFee(CpMemberType.AGENT, 2.5, CpOneMemberFeeType.PARENT));
        // An empty list of added fees, so the fee has no parts beyond the parent rate and the
        // risk.
        fee.setAddedFees(new ArrayList<>());
        fee.setRisk(0.3);
        server.store.member("seller01").setMemberFee(fee);
        // The card rate is the only method fee set.
        server.store.basePolicy.setPayMethodFee(Collections.singletonMap("CARD", 0.5));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The card payment screen reached from the basket, its guide switched off beforehand. */
    private CardPaymentActivity_ cardPayment(String amount, String phone) throws InterruptedException {
        // Written before the basket opens so the card screen is not covered by its guide.
        new SystemPrefs(app).isShowPaymentInfo().put(false);
        ShoppingBasketActivity_ basket = basket(amount);
        // null leaves the basket's phone field untouched, which amounts under 100000 allow.
        if (phone != null) {
            ((EditText) basket.findViewById(R.id.phoneEt).findViewById(R.id.textEt)).setText(phone);
        }
        basket.findViewById(R.id.cardPaymentTvBtn).performClick();
        return open(CardPaymentActivity_.class);
    }

    /** Types a card on the manual tab and pays. */
    static void payByTypedCard(Activity card, String number, String month, String year) {
        // The manual tab holds the number fields, expiry and pay button used below.
        card.findViewById(R.id.manualPaymentTabBtn).performClick();
        int[] fields = {R.id.cardNum1Et, R.id.cardNum2Et, R.id.cardNum3Et, R.id.cardNum4Et};
        // The number is cut into groups of four, one per field; Math.min keeps a short last group,
        // so a 15-digit number fills 4, 4, 4 and 3, and the number needs at least 12 digits or
        // substring throws.
        for (int i = 0; i < 4; i++) {
            ((EditText) card.findViewById(fields[i])).setText(number.substring(i * 4, Math.min(number.length(), i * 4 + 4)));
        }
        ((EditText) card.findViewById(R.id.expiryMonthEt)).setText(month);
        ((EditText) card.findViewById(R.id.expiryYearEt)).setText(year);
        // Fails here, before paying, when the screen does not accept the entry, such as fewer than
        // 15 digits as the refusals test shows.
        assertTrue(card.findViewById(R.id.manualPaymentBtn).isEnabled());
        card.findViewById(R.id.manualPaymentBtn).performClick();
    }

    @Test
    public void guideOpensOnFirstEntryUntilSwitchedOff() throws Exception {
        // The pref is left at its default here, so the first entry from the basket still shows the
        // guide.
        ShoppingBasketActivity_ basket = basket("15000");
        basket.findViewById(R.id.cardInfoBtn).performClick();
        // Opened by hand, the guide has no "do not show again".
        assertEquals(View.GONE, open(CardPaymentInfoActivity_.class).findViewById(R.id.cancelBtn).getVisibility());

        // The first entry opens card payment and then the guide on top of it.
        basket.findViewById(R.id.cardPaymentTvBtn).performClick();
        open(CardPaymentActivity_.class);
        CardPaymentInfoActivity_ guide = open(CardPaymentInfoActivity_.class);
        // cancelBtn is the "do not show again" choice: it closes the guide and stores false in the
        // pref.
        guide.findViewById(R.id.cancelBtn).performClick();
        assertTrue(guide.isFinishing());
        assertFalse(new SystemPrefs(app).isShowPaymentInfo().get());

        // With the pref off, card payment opens and nothing follows it.
        basket.findViewById(R.id.cardPaymentTvBtn).performClick();
        open(CardPaymentActivity_.class);
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void typedCardIsApprovedAndCompleted() throws Exception {
        // No phone is needed at 15000.
        payByTypedCard(cardPayment("15000", null), "4111111111111111", "12", "39");

        PaymentCompleteActivity_ done = open(PaymentCompleteActivity_.class);
        TestSupport.await(() -> !text(done, R.id.goodsPriceTv).isEmpty());
        // 15000 shown with a thousands separator.
        assertEquals("15,000", text(done, R.id.goodsPriceTv));
        // The card brand followed by the number masked except its last four digits.
        assertEquals("VISA ****-****-****-1111", text(done, R.id.cardNumTv));
        // A typed-card payment carries the manual-payment goods name, not a basket item name.
        assertEquals(app.getString(R.string.manualPaymentGoodsName), row(done, R.id.paymentGoodsTrg));
        // The quota row for quota "1", which the stored result confirms below.
        assertEquals("일시불", row(done, R.id.installmentMonthTrg));
        // A filled time row differs from the "-" placeholder.
        assertFalse(row(done, R.id.paymentTimeTrg).equals("-"));
        CpPayment payment = server.store.payments.get(0);
        // The server records the basket total as the payment's total price.
        assertEquals(15000, payment.getPriceInfo().getTotalPrice());
        assertEquals("1", payment.getResultInfo().getCardQuota());
    }

    /**
     * Rows are included layouts whose value sits in content1Tv.
     */
    private static String row(Activity screen, int id) {
        return ((TextView) screen.findViewById(id).findViewById(R.id.content1Tv)).getText().toString();
    }

    @Test
    public void completionSendsTheReceiptBySmsAndCancels() throws Exception {
        // The phone typed in the basket becomes the SMS recipient later.
        payByTypedCard(cardPayment("15000", "01098765432"), "4111111111111111", "12", "39");
        PaymentCompleteActivity_ done = open(PaymentCompleteActivity_.class);
        TestSupport.await(() -> !text(done, R.id.goodsPriceTv).isEmpty());
        CpPayment payment = server.store.payments.get(0);

        // The side button of the address row starts an SMS intent to that phone, with the receipt
        // URL at the end of the body.
        done.findViewById(R.id.addressTv).findViewById(R.id.sideLlBtn).performClick();
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals("sms:01098765432", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").endsWith(payment.getResultInfo().getCstUrl()));

        // A confirmed cancel returns to the seller's main screen and changes the stored payment's
        // state.
        done.findViewById(R.id.paymentCancel).performClick();
        press("확인");
        assertEquals(SellerMainActivity_.class.getName(), next().getComponent().getClassName());
        assertEquals(PaymentState.CANCEL, payment.getTotalStatus().getState());
    }

    @Test
    public void aCancelTheServerRefusesIsReportedOnTheCompletion() throws Exception {
        payByTypedCard(cardPayment("15000", null), "4111111111111111", "12", "39");
        PaymentCompleteActivity_ done = open(PaymentCompleteActivity_.class);
        TestSupport.await(() -> !text(done, R.id.goodsPriceTv).isEmpty());
        // cancelled meanwhile from the status screen of another device
        server.store.payments.get(0).getTotalStatus().setCancelState(PaymentCancelState.CANCELED);

        // The server refuses this cancel; the completion screen stays and shows the failed-cancel
        // toast.
        done.findViewById(R.id.paymentCancel).performClick();
        press("확인");
        // The toast comes after the server's answer, so it is awaited before the screen's state is
        // checked.
        TestSupport.await(() -> ShadowToast.showedToast("결제 취소를 실패하였습니다."));
        assertTrue(ShadowToast.showedToast("결제 취소를 실패하였습니다."));
        // Nothing was started, so the screen did not move on.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    /**
     * Robolectric's native graphics, so drawing on the signature pad really happens.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signatureFromFiftyThousandWon() throws Exception {
        CardPaymentActivity_ card = cardPayment("60000", null);
        // 60000 is over the signature amount, so approval waits for a signature.
        payByTypedCard(card, "5111111111111118", "01", "40");
        // The sign pad started by the card screen; the intent is kept to return the pad's result
        // to it.
        Intent signRequest = next();
        assertEquals(SignPadActivity_.class.getName(), signRequest.getComponent().getClassName());
        SignPadActivity_ pad = Robolectric.buildActivity(SignPadActivity_.class, signRequest).setup().get();
        // Done on an empty pad keeps it open and asks for a signature by toast.
        pad.findViewById(R.id.doneBtn).performClick();
        assertFalse("finishing " + shadowOf(pad).getResultIntent(), pad.isFinishing());
        assertTrue(ShadowToast.showedToast(app.getString(R.string.reqSign)));

        ViewGroup padArea = pad.findViewById(R.id.padRl);
        // The drawing view is the pad area's last child.
        View padView = padArea.getChildAt(padArea.getChildCount() - 1);
        // One stroke: a down at (20, 20), 39 moves whose x grows by 7 and whose y cycles through
        // 20, 29, 38, 47, 56, ending at (293, 56), and an up at (300, 40).
        long now = SystemClock.uptimeMillis();
        padView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i < 40; i++) {
            padView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 20 + i * 7, 20 + (i % 5) * 9, 0));
        }
        padView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 300, 40, 0));
        // With a stroke drawn, done finishes the pad with a result.
        pad.findViewById(R.id.doneBtn).performClick();
        assertTrue(pad.isFinishing());

        // The pad's result is handed to the card screen by hand, with the intent that started the
        // pad.
        shadowOf(card).receiveResult(signRequest, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        open(PaymentCompleteActivity_.class);
        // The payment request is now linked to the payment, and the payment holds a signature URL.
        assertNotNull(server.store.paymentRequests.get(0).getPaymentID());
        assertNotNull(server.store.payments.get(0).getResultInfo().getSignUrl());
    }

    @Test
    public void phoneFromOneHundredThousandWonAndTheBuyersFee() throws Exception {
        new SystemPrefs(app).isShowPaymentInfo().put(false);
        // 100000 with no phone typed yet.
        ShoppingBasketActivity_ basket = basket("100000");
        basket.findViewById(R.id.cardPaymentTvBtn).performClick();
        // The basket refuses with the phone prompt before any screen starts.
        assertEquals(app.getString(R.string.inputPhone), dialogText());
        press("확인");
        assertNull(shadowOf(app).peekNextStartedActivity());

        ((EditText) basket.findViewById(R.id.phoneEt).findViewById(R.id.textEt)).setText("01098765432");
        basket.findViewById(R.id.cardPaymentTvBtn).performClick();
        CardPaymentActivity_ card = open(CardPaymentActivity_.class);
        // The fee arrives from the server after the screen opens, so the checks wait for it.
        TestSupport.await(() -> ContextPaymentDataSingleton.getInstanceForContext(app).getFee() > 0);
        assertEquals("100,000", text(card, R.id.moneyTv));
        card.findViewById(R.id.buyerFeeBtn).performClick();
        // The seeded rates total 3.3 %; the shown figures match 100,000 / 0.967 ≈ 103,412.6, a fee
        // of about 3,413, with the total rounded up to 103,420.
        assertEquals("≒ 3,413", text(card, R.id.feeTv));
        assertEquals("103,420", text(card, R.id.moneyTv));
        // With the seller paying the fee again, the buyer pays the plain price.
        card.findViewById(R.id.storeFeeBtn).performClick();
        assertEquals("100,000", text(card, R.id.moneyTv));
    }

    @Test
    public void refusalsShowTheServersMessage() throws Exception {
        CardPaymentActivity_ card = cardPayment("15000", null);
        // Expiry 01/20 passes the screen but the server refuses the card as expired, and its
        // message is shown as a toast.
        payByTypedCard(card, "4111111111111111", "01", "20");
        TestSupport.await(() -> ShadowToast.showedToast("유효기간이 지난 카드입니다."));
        assertEquals("유효기간이 지난 카드입니다.", server.store.paymentRequests.get(0).getErrorMessage());
        // After a refusal the card number fields are cleared.
        assertEquals("", text(card, R.id.cardNum1Et));
        assertTrue(server.store.payments.isEmpty());

        // Fewer than 15 digits cannot be sent.
        ((EditText) card.findViewById(R.id.cardNum1Et)).setText("4111");
        ((EditText) card.findViewById(R.id.cardNum2Et)).setText("1111");
        ((EditText) card.findViewById(R.id.cardNum3Et)).setText("1111");
        ((EditText) card.findViewById(R.id.cardNum4Et)).setText("11");
        ((EditText) card.findViewById(R.id.expiryMonthEt)).setText("12");
        ((EditText) card.findViewById(R.id.expiryYearEt)).setText("39");
        // 4 + 4 + 4 + 2 = 14 digits.
        assertFalse(card.findViewById(R.id.manualPaymentBtn).isEnabled());

        // A daily limit the app does not check itself: the server refuses with an HTTP error.
        CpMemberPaymentOpt option = new CpMemberPaymentOpt();
        option.setUseLimit(true);
        // A one-day limit of 10000, under the 15000 basket.
        option.setLimitPrice(new PayLimitPrice().setOneDay(10000));
        server.store.member("seller01").setPaymentOpt(option);
        // The same card as in the approved tests, now refused by the limit.
        payByTypedCard(card, "4111111111111111", "12", "39");
        // The server's message for the HTTP error is shown in a dialog.
        assertTrue(dialogText().startsWith("1일 결제 한도 10,000원을 넘습니다."));
        assertTrue(server.store.payments.isEmpty());
        // The dialog's chat-center button shows a toast about the chat service.
        press("카톡센터");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("KakaoTalk"));
    }
}
