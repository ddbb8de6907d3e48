/*
 * Walks through a sale as a logged-in seller: typing an amount or picking goods on the payment
 * tabs, then opening the shopping basket. From the basket the payment goes out as an SMS request,
 * a copied link or a KakaoTalk share. paymentTabs, type and basket are static and package-visible,
 * so other tests can call them. Each test starts from seller home through TestSupport and opens
 * the next activity with open. Server effects are read from the store's remoteRequests and sms
 * lists, and UI effects from dialogs, toasts, the clipboard and Robolectric shadows.
 */
package com.pelbera.payAppLite;

import static com.pelbera.payAppLite.TestSupport.dialog;
import static com.pelbera.payAppLite.TestSupport.dialogText;
import static com.pelbera.payAppLite.TestSupport.home;
import static com.pelbera.payAppLite.TestSupport.next;
import static com.pelbera.payAppLite.TestSupport.open;
import static com.pelbera.payAppLite.TestSupport.press;
import static com.pelbera.payAppLite.TestSupport.startWithSeller;
import static com.pelbera.payAppLite.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.embed.RegModDate;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.payAppLite.ui.view.seller.SellerMainActivity_;
import com.pelbera.payAppLite.ui.view.seller.payment.MakePaymentDataActivity_;
import com.pelbera.payAppLite.ui.view.seller.payment.ShoppingBasketActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Making a sale: the calculator and goods tabs, the cart's rules, the basket and its ways of payment. */
@RunWith(RobolectricTestRunner.class)
public class SaleTest {
    private AppServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The goods test relies on the seller that home logs in as being seller01.
        server = startWithSeller();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Seller home after a login through the login screen; its payment menu opens the tabs. */
    static MakePaymentDataActivity_ paymentTabs() throws InterruptedException {
        SellerMainActivity_ home = home();
        home.findViewById(R.id.paymentLlBtn).performClick();
        return open(MakePaymentDataActivity_.class);
    }

    /** Types an amount on the calculator keys. */
    static void type(Activity tabs, String amount) {
        // Index i holds the key for digit i, so digit - '0' picks it; "15000" presses btn1, btn5,
        // then btn0 three times. A character outside 0-9 gives an index out of range and throws.
        int[] keys = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7,
                R.id.btn8, R.id.btn9};
        for (char digit : amount.toCharArray()) {
            tabs.findViewById(keys[digit - '0']).performClick();
        }
    }

    /** The basket of an amount typed on the calculator. */
    static ShoppingBasketActivity_ basket(String amount) throws InterruptedException {
        // Types the amount, presses pay and returns the basket activity that press started.
        MakePaymentDataActivity_ tabs = paymentTabs();
        type(tabs, amount);
        tabs.findViewById(R.id.paymentBtn).performClick();
        return open(ShoppingBasketActivity_.class);
    }

    @Test
    public void calculatorAmountGoesToTheBasket() throws Exception {
        MakePaymentDataActivity_ tabs = paymentTabs();
        type(tabs, "15000");
        // Digits append, and both displays group thousands with commas.
        assertEquals("15,000", text(tabs, R.id.inputTv));
        assertEquals("15,000", text(tabs, R.id.totalPriceTv));
        assertTrue(tabs.findViewById(R.id.paymentBtn).isEnabled());

        tabs.findViewById(R.id.paymentBtn).performClick();
        ShoppingBasketActivity_ basket = open(ShoppingBasketActivity_.class);
        assertEquals("15,000", text(basket, R.id.totalPriceTv));
        // A typed amount reaches the basket as a single item under the manual-payment goods name.
        assertEquals(app.getString(R.string.manualPaymentGoodsName), text(basket, R.id.shoppingCartTextTv));
    }

    @Test
    public void goodsTabPutsTheSellersGoodsInTheCart() throws Exception {
        // Goods are stored per member ID; the "other" entry checks that the grid lists only the
        // logged-in seller's goods.
        server.store.goods.computeIfAbsent("seller01", k -> new ArrayList<>()).add(goods("seller01", "아메리카노", 4500));
        server.store.goods.computeIfAbsent("other", k -> new ArrayList<>()).add(goods("other", "남의 상품", 9000));
        MakePaymentDataActivity_ tabs = paymentTabs();
        tabs.findViewById(R.id.selectGoodsTap).performClick();
        GridView grid = tabs.findViewById(R.id.gridView);
        // The grid fills only after the goods load, so the test waits for a first child.
        TestSupport.await(() -> grid.getChildCount() > 0);
        assertEquals(1, grid.getAdapter().getCount());
        View row = grid.getChildAt(0);
        assertEquals("아메리카노", ((TextView) row.findViewById(R.id.goodNameTv)).getText().toString());

        // Tapping the item adds one to the cart and plus adds another, giving a count of 2 and a
        // total of 2 × 4,500 = 9,000.
        row.findViewById(R.id.mainLl).performClick();
        row.findViewById(R.id.plusBtn).performClick();
        assertEquals("2", text(tabs, R.id.goodsCntTv));
        assertEquals("9,000", text(tabs, R.id.totalPriceTv));

        tabs.findViewById(R.id.paymentBtn).performClick();
        ShoppingBasketActivity_ basket = open(ShoppingBasketActivity_.class);
        assertEquals("아메리카노", text(basket, R.id.shoppingCartTextTv));
        assertEquals("9,000", text(basket, R.id.totalPriceTv));
    }

    /**
     * A random id keeps every goods entry distinct, and the registration date is today.
     */
    private static Goods goods(String memberID, String name, int price) {
        Goods goods = new Goods(price);
        goods.setId(UUID.randomUUID().toString());
        goods.setMemberID(memberID);
        goods.setGoodsName(name);
        goods.setRegModDate(RegModDate.makeToday());
        return goods;
    }

    @Test
    public void remoteRequestGoesToThePhoneAndLeadsHome() throws Exception {
        // Every MediaPlayer the app creates is collected, so the test can check that a sound was
        // started on success.
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        ShoppingBasketActivity_ basket = basket("15000");
        ((EditText) basket.findViewById(R.id.phoneEt).findViewById(R.id.textEt)).setText("01098765432");
        basket.findViewById(R.id.linkPaymentTvBtn).performClick();

        assertEquals(app.getString(R.string.remotePaymentSuccess), dialogText());
        // The server keeps the sent request with the customer's mobile and the 15,000 total. It
        // also sends one SMS to that number, ending with the request's payment link.
        CpPaymentRemoteRequest sent = server.store.remoteRequests.get(0);
        assertEquals("01098765432", sent.getCustomerInfo().getMobile());
        assertEquals(15000, sent.getPriceInfo().getTotalPrice());
        assertEquals("01098765432", server.store.sms.get(0).to);
        assertTrue(server.store.sms.get(0).text.endsWith(sent.getCiderRemote().getFullUrl()));
        assertEquals(ShadowMediaPlayer.State.STARTED, sounds.get(0).getState());

        // Confirming the success dialog returns to seller home.
        press("확인");
        assertEquals(SellerMainActivity_.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void linkCopyPutsTheLinkOfANewRequestOnTheClipboard() throws Exception {
        ShoppingBasketActivity_ basket = basket("15000");
        // Copying also creates a request on the server, but with no customer and no SMS; the
        // clipboard gets its link and a toast confirms.
        basket.findViewById(R.id.remotePaymentUrlCopyBtn).performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        TestSupport.await(clipboard::hasPrimaryClip);

        CpPaymentRemoteRequest sent = server.store.remoteRequests.get(0);
        assertEquals(sent.getCiderRemote().getFullUrl(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("복사 되었습니다.", ShadowToast.getTextOfLatestToast());
        assertNull(sent.getCustomerInfo());
        assertTrue(server.store.sms.isEmpty());
    }

    @Test
    public void kakaoShareSendsTheLinkOfANewRequestToKakaoTalk() throws Exception {
        ShoppingBasketActivity_ basket = basket("15000");
        // Sharing creates a request as well; the test waits for a log under the Kakao tag, whose
        // message carries the request's link.
        basket.findViewById(R.id.kakaoLinkBtn).performClick();
        TestSupport.await(() -> !ShadowLog.getLogsForTag("Kakao").isEmpty());

        CpPaymentRemoteRequest sent = server.store.remoteRequests.get(0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("카카오 이동 중"));
        // No KakaoTalk here: the share reaches the stand-in, which reports it could not be sent.
        assertTrue(ShadowLog.getLogsForTag("Kakao").get(0).msg.contains(sent.getCiderRemote().getFullUrl()));
    }

    @Test
    public void cartLimitsAndInstallment() throws Exception {
        MakePaymentDataActivity_ tabs = paymentTabs();
        // 999 keeps pay disabled; appending 0 makes 9,990 and enables it.
        type(tabs, "999");
        assertFalse(tabs.findViewById(R.id.paymentBtn).isEnabled());
        type(tabs, "0");
        assertTrue(tabs.findViewById(R.id.paymentBtn).isEnabled());

        tabs.findViewById(R.id.resetBtn).performClick();
        // 10,000,001 is accepted on the display, but pressing pay shows maxPriceAlert and starts
        // no activity.
        type(tabs, "10000001");
        assertEquals("10,000,001", text(tabs, R.id.totalPriceTv));
        tabs.findViewById(R.id.paymentBtn).performClick();
        assertEquals(app.getString(R.string.maxPriceAlert), dialogText());
        assertNull(shadowOf(app).peekNextStartedActivity());
        press("확인");

        // An installment needs 50,000 or more.
        tabs.findViewById(R.id.resetBtn).performClick();
        type(tabs, "15000");
        tabs.findViewById(R.id.paymentBtn).performClick();
        ShoppingBasketActivity_ basket = open(ShoppingBasketActivity_.class);
        // At 15,000 the installment button only shows the inputHalbuCheck dialog.
        basket.findViewById(R.id.halbuLlBtn).performClick();
        assertEquals(app.getString(R.string.inputHalbuCheck), dialogText());
        press("확인");
        // Three plus presses raise the quantity from one to four, 4 × 15,000 = 60,000, which
        // clears that minimum.
        for (int i = 0; i < 3; i++) {
            basket.findViewById(R.id.goodsAreaLl).findViewById(R.id.plusBtn).performClick();
        }
        assertEquals("60,000", text(basket, R.id.totalPriceTv));
        basket.findViewById(R.id.halbuLlBtn).performClick();
        ListView months = dialog().findViewById(R.id.listView);
        // The third row of the month list, index 2, is expected to set "3개월".
        months.getChildAt(2).findViewById(R.id.llBtn).performClick();
        // Idling the main looper runs any work the selection posted before halbuTv is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3개월", text(basket, R.id.halbuTv));
    }
}
