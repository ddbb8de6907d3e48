/*
 * Drives the seller home screen end to end under Robolectric against an in-process AppServer. Each
 * test changes the server's store, logs in through the real login screen, builds the activity the
 * app then starts, and checks what that screen shows or which screen a tap starts. Started
 * activities are read from the application's shadow queue, so opened and touched first drain that
 * queue to make sure the intent they return comes from their own tap. Results of background loads
 * are waited for with TestSupport.await before any assertion. The server is started fresh for each
 * test and stopped after it.
 */
package com.pelbera.payAppLite;

import static com.pelbera.payAppLite.TestSupport.latestDialog;
import static com.pelbera.payAppLite.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.AccountInfo;

import com.pelbera.core.model.data.embed.CpMemberAdjust;
import com.pelbera.core.model.data.embed.CpMemberAuth;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.embed.PaymentPrice;
import com.pelbera.core.model.data.payment.embed.PaymentTotalStatus;
import com.pelbera.core.model.data.member.type.AdjustAuthState;
import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.data.payment.data.SimpleCpMemberSub;
import com.pelbera.core.model.data.member.type.CpNotifyEventType;
import com.pelbera.core.model.data.payment.types.PaymentCancelState;
import com.pelbera.core.model.types.BusinessType;
import com.pelbera.core.model.types.CpMemberType;
import com.pelbera.core.model.types.WebType;
import com.pelbera.payAppLite.ui.view.SplashActivity_;
import com.pelbera.payAppLite.ui.view.resellerAndAgent.ResellerAgentMainActivity_;
import com.pelbera.payAppLite.ui.view.seller.CustomerActivity_;
import com.pelbera.payAppLite.ui.view.seller.MerchantStoreNoticeActivity_;
import com.pelbera.payAppLite.ui.view.seller.PushListActivity_;
import com.pelbera.payAppLite.ui.view.seller.SellerMainActivity_;
import com.pelbera.payAppLite.ui.view.seller.adjustState.AdjustInfoActivity_;
import com.pelbera.payAppLite.ui.view.seller.adjustState.AdjustStatusActivity_;
import com.pelbera.payAppLite.ui.view.seller.goodsManagement.GoodsMngActivity_;
import com.pelbera.payAppLite.ui.view.seller.linkPayment.LinkPaymentActivity_;
import com.pelbera.payAppLite.ui.view.seller.memberSub.mng.MemberSubManagmentActivity_;
import com.pelbera.payAppLite.ui.view.seller.memberSub.payment.MemberSubPaymentActivity_;
import com.pelbera.payAppLite.ui.view.seller.payment.MakePaymentDataActivity_;
import com.pelbera.payAppLite.ui.view.seller.paymentStatus.PaymentStatusActivity_;
import com.pelbera.payAppLite.ui.view.setting.PaymentAdjustInfoActivity_;
import com.pelbera.payAppLite.ui.view.setting.SettingActivity_;
import com.pelbera.payAppLite.ui.view.webView.CommonWebActivity_;
import com.pelbera.payAppLite.ui.view.webView.NormalWebActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

/** The seller home: totals, bell, menus, top bar, merchant agreement, customer centre, from login. */
@RunWith(RobolectricTestRunner.class)
public class SellerHomeTest {
    /**
     * Started per test by setUp and stopped in tearDown; its store is the data the app receives
     * over the network.
     */
    private AppServer server;
    private Application app;
    /**
     * The member object held in the server's store: changing it before login changes what the app
     * receives, and tests read it afterwards to see what the app saved.
     */
    private CpMember seller;
    /**
     * Kept so a test can later pause and resume this same seller home, as the agreement test does
     * to make it load again.
     */
    private ActivityController<SellerMainActivity_> homeScreen;

    @Before
    public void setUp() throws Exception {
        // The tests log in as seller01 with pass1234, the account this start provides.
        server = TestSupport.startWithSeller();
        seller = server.store.member("seller01");
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in through the login screen; the screen the app then starts. */
    private Intent login(String id, String password) throws Exception {
        TestSupport.login(id, password);
        return next();
    }

    /** Logs in and opens the seller home the app starts. */
    private SellerMainActivity_ home(String id, String password) throws Exception {
        Intent intent = login(id, password);
        // Fails here when login leads to any other screen, rather than building seller home from
        // an intent meant for another class.
        assertEquals(SellerMainActivity_.class.getName(), intent.getComponent().getClassName());
        homeScreen = Robolectric.buildActivity(SellerMainActivity_.class, intent);
        // setup() takes the activity through create, start and resume, so the home's load calls
        // have already been issued when it returns.
        return homeScreen.setup().get();
    }

    /**
     * Adds a completed payment with the given price and completion date for member to the server's
     * payment list, and returns its status so the caller can change it.
     */
    private PaymentTotalStatus pay(CpMember member, long price, Date completed) {
        CpPayment payment = new CpPayment().setMember(new SimpleCpMember(member)).setPriceInfo(new PaymentPrice(price))
                .setTotalStatus(new PaymentTotalStatus().init().setCompleteDate(completed));
        // The add holds the store's monitor so it does not interleave with other code that locks
        // the store.
        synchronized (server.store) {
            server.store.payments.add(payment);
        }
        return payment.getTotalStatus();
    }

    /** Opens what a tap on the view starts (nothing else is waiting). */
    private Intent opened(View view) {
        // Drains intents queued by earlier steps; the condition itself does the draining. Without
        // it, an old start request would be returned as if this tap had caused it.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier requests
        }
        view.performClick();
        // Click handlers can post work to the main looper, and idling runs that work so any start
        // it makes is queued before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the tap started nothing; tests use this to show that a tap opened a dialog
        // instead.
        return shadowOf(app).getNextStartedActivity();
    }

    /** A finger put down and lifted on a view that acts on touch. */
    private Intent touched(View view) {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier requests
        }
        // A down event then an up event at (1, 1), both with times of 0, is what these
        // touch-driven buttons react to; performClick would not reach a touch listener.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // No looper idle here, since the start is expected to be queued during dispatch itself.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static int resourceOf(ImageView image) {
        // The shadow remembers which resource id the drawable was made from, which lets the test
        // tell the bell's on icon from any other icon.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeShowsTheTotalsTheBellAndTheSettlementState() throws Exception {
        // Payments completed at the start of this month also fall on today when the run date is
        // the first, so the expected today total depends on this.
        boolean firstOfMonth = LocalDate.now().getDayOfMonth() == 1;
        // Midnight on the first of this month in the device's time zone, the boundary between this
        // month's payments and last month's.
        Date startOfMonth = Date.from(LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant());
        pay(seller, 12000, new Date());
        pay(seller, 3500, new Date());
        // Counts toward this month, and toward today only when the test runs on the first.
        pay(seller, 100000, startOfMonth);
        // One minute before the month boundary, so it is last month's and appears in neither
        // total.
        pay(seller, 50000, Date.from(startOfMonth.toInstant().minusSeconds(60)));
        // Another seller's payment, which this home must not add.
        pay(server.store.addMember(CpMemberType.SELLER, "other", "pw", "다른상점", "01099998888"), 7000, new Date());
        // A canceled payment; the expected totals below leave its 9000 out.
        pay(seller, 9000, new Date()).setCancelState(PaymentCancelState.CANCELED);
        // Gives seller01 a notice, so the bell is expected in its on state.
        server.store.addNotice("seller01", CpNotifyEventType.ADMIN_SEND, "공지", "새 소식", null);
        CpMemberAdjust adjust = new CpMemberAdjust();
        // With ALLOW, the status text below is expected and the settlement info button is hidden.
        adjust.setAuthState(AdjustAuthState.ALLOW);
        // Shown on the home as D + 3 with its day suffix.
        adjust.setAdjustDay((short) 3);
        seller.setAdjust(adjust);

        SellerMainActivity_ home = home("seller01", "pass1234");

        TextView today = home.findViewById(R.id.todayPriceTv);
        TextView day = home.findViewById(R.id.adjustDayTv);
        ImageView bell = home.findViewById(R.id.noticeIconIv);
        // The totals, settlement day, bell and info button are filled by separate background
        // loads. Waiting for all four keeps the assertions from seeing a half-loaded screen.
        TestSupport.await(() -> !"0".equals(today.getText().toString()) && day.length() > 0
                && resourceOf(bell) == R.drawable.top_icon_alarm_on
                && home.findViewById(R.id.adjustInfoLlBtn).getVisibility() == View.GONE);
        // Worked: 12000 + 3500 gives 15,500 today; adding the 100000 from the first of the month
        // gives 115,500. The 50000, the 7000 and the canceled 9000 never count.
        assertEquals(firstOfMonth ? "115,500" : "15,500", today.getText().toString());
        assertEquals("115,500", ((TextView) home.findViewById(R.id.thisMonthPriceTv)).getText().toString());
        assertEquals(R.drawable.top_icon_alarm_on, resourceOf(bell));
        // The greeting is the member's name followed by the hellowCider string.
        assertEquals("행복상점" + app.getString(R.string.hellowCider),
                ((TextView) home.findViewById(R.id.memberNameTv)).getText().toString());
        assertEquals("D + 3일", day.getText().toString());
        assertEquals("정산가능", ((TextView) home.findViewById(R.id.adjustStatusTv)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.adjustInfoLlBtn).getVisibility());
    }

    @Test
    public void menusAndTopBarOpenTheirScreens() throws Exception {
        SellerMainActivity_ home = home("seller01", "pass1234");

        // Each row is checked with opened, which drains earlier starts, so the order in which rows
        // are checked does not matter.
        assertEquals(MakePaymentDataActivity_.class.getName(), screen(opened(home.findViewById(R.id.paymentLlBtn))));
        assertEquals(PaymentStatusActivity_.class.getName(), screen(opened(home.findViewById(R.id.paymentListLlBtn))));
        assertEquals(AdjustStatusActivity_.class.getName(), screen(opened(home.findViewById(R.id.adjustStateLlBtn))));
        assertEquals(AdjustInfoActivity_.class.getName(), screen(opened(home.findViewById(R.id.adjustInfoLlBtn))));
        assertEquals(GoodsMngActivity_.class.getName(), screen(opened(home.findViewById(R.id.goodsMngLlBtn))));
        assertEquals(LinkPaymentActivity_.class.getName(), screen(opened(home.findViewById(R.id.linkPaymentMenuLlBtn))));
        // The FAQ opens the shared web screen, with the server's page passed as the url extra.
        Intent faq = opened(home.findViewById(R.id.faqLlBtn));
        assertEquals(CommonWebActivity_.class.getName(), screen(faq));
        assertEquals(server.url() + "/app/cs/faq", faq.getStringExtra("url"));
        assertEquals(NormalWebActivity_.class.getName(), screen(opened(home.findViewById(R.id.useInfoLlBtn))));
        assertEquals(CustomerActivity_.class.getName(), screen(opened(home.findViewById(R.id.cusMainMenuLl))));
        // The customer-centre row starts a dialer instead of opening a screen.
        assertEquals(Intent.ACTION_DIAL, opened(home.findViewById(R.id.csLlBtn)).getAction());

        // These two rows start nothing directly; they show a dialog whose buttons open the
        // sub-account screens, reached through latestDialog.
        assertEquals(null, opened(home.findViewById(R.id.subAccountLlBtn)));
        assertEquals(MemberSubManagmentActivity_.class.getName(),
                screen(opened(latestDialog().findViewById(R.id.memberSubMngLlBtn))));
        assertEquals(null, opened(home.findViewById(R.id.subAccountMainLlBtn)));
        assertEquals(MemberSubPaymentActivity_.class.getName(),
                screen(opened(latestDialog().findViewById(R.id.memberSubSalesLlBtn))));

        // The gear and the bell take touches, not clicks, so they are driven with touched.
        assertEquals(SettingActivity_.class.getName(), screen(touched(home.findViewById(R.id.settingBtn))));
        assertEquals(PushListActivity_.class.getName(), screen(touched(home.findViewById(R.id.noticeLlBtn))));
        assertEquals(PaymentAdjustInfoActivity_.class.getName(), screen(opened(home.findViewById(R.id.adjustCompleteLl))));
        // Hidden for a seller who logged in directly; resellerSwitchesToTheSellerHomeAndBack shows
        // it visible when seller home is reached from a reseller.
        assertEquals(View.GONE, home.findViewById(R.id.changeLlBtn).getVisibility());
    }

    @Test
    public void cashReceiptsOpenForCompaniesAndAskOthersToVisitTheHomepage() throws Exception {
        SellerMainActivity_ home = home("seller01", "pass1234");
        // This seller is not a company, so the tap shows a dialog instead of starting a screen.
        assertEquals(null, opened(home.findViewById(R.id.cashReceiptLlBtn)));
        TextView text = latestDialog().findViewById(R.id.subTitleTv);
        // The dialog renders the string as HTML, and converting the resource the same way gives
        // the plain text to compare.
        assertEquals(Html.fromHtml(app.getString(R.string.notCompany)).toString(), text.getText().toString());
        LinearLayout buttons = latestDialog().findViewById(R.id.common_dialog_button_layer);
        // The last button in the dialog's button row opens a browser through ACTION_VIEW.
        Intent browser = opened(buttons.getChildAt(buttons.getChildCount() - 1));
        assertEquals(Intent.ACTION_VIEW, browser.getAction());

        // Changes only the member cached in AccountInfo on the device, not the server's copy; the
        // next tap already follows it, which shows the check is made in the app.
        AccountInfo.getInstance(app).getMember().setBusinessType(BusinessType.COMPANY);
        Intent web = opened(home.findViewById(R.id.cashReceiptLlBtn));
        assertEquals(CommonWebActivity_.class.getName(), screen(web));
        // The cash receipt page's path comes from WebType.CASHST under the seller path.
        assertEquals(server.url() + "/app/seller/" + WebType.CASHST.getPath(), web.getStringExtra("url"));
    }

    @Test
    public void subAccountWithoutMainAuthorityKeepsOnlyLinksAndCustomerCentreAndSeesItsOwnSales() throws Exception {
        // A sub account of seller01 that is enabled to log in with its own password.
        CpMemberSub clerk = new CpMemberSub();
        clerk.setMemberID("clerk01");
        clerk.setName("점원");
        clerk.setUseEnable(true);
        server.store.addSub("seller01", clerk, "clerk1234");
        pay(seller, 12000, new Date());
        // A 5000 sale made by the clerk. Only this sale is expected on the clerk's home, giving
        // 5,000 rather than 17,000 with the seller's own 12000.
        synchronized (server.store) {
            server.store.payments.add(new CpPayment().setMember(new SimpleCpMember(seller))
                    .setSubMember(new SimpleCpMemberSub(clerk)).setPriceInfo(new PaymentPrice(5000))
                    .setTotalStatus(new PaymentTotalStatus().init().setCompleteDate(new Date())));
        }

        SellerMainActivity_ home = home("clerk01", "clerk1234");

        // Main menus, settlement, goods, sub-account management and the reseller switch are all
        // hidden from this sub account.
        for (int id : new int[]{R.id.mainMenuLl, R.id.adjustStateLlBtn, R.id.goodsMngLlBtn, R.id.subAccountLlBtn,
                R.id.subAccountLlBtnLine, R.id.adjustCompleteLl, R.id.changeLlBtn}) {
            assertEquals(View.GONE, home.findViewById(id).getVisibility());
        }
        // The sub account keeps the sub menu, including payment creation.
        assertEquals(View.VISIBLE, home.findViewById(R.id.submenuLl).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.paymentLlBtn).getVisibility());
        // The greeting uses the clerk's name, not the store's.
        assertEquals("점원" + app.getString(R.string.hellowCider),
                ((TextView) home.findViewById(R.id.memberNameTv)).getText().toString());
        TextView today = home.findViewById(R.id.todayPriceTv);
        TestSupport.await(() -> !"0".equals(today.getText().toString()));
        assertEquals("5,000", today.getText().toString());
    }

    @Test
    public void merchantAgreementOpensUntilTheMemberAgrees() throws Exception {
        // With the merchant agreement not given, seller home is expected to start the agreement
        // screen on its own once it has loaded.
        seller.getAuth().setAgreeSe(false);
        home("seller01", "pass1234");

        // next yields the screen the home started after home built it.
        Intent intent = next();
        assertEquals(MerchantStoreNoticeActivity_.class.getName(), screen(intent));
        MerchantStoreNoticeActivity_ notice = Robolectric.buildActivity(MerchantStoreNoticeActivity_.class, intent).setup().get();
        // The contract button opens the server's contract page in the plain web screen.
        Intent contract = opened(notice.findViewById(R.id.storeContractBtn));
        assertEquals(NormalWebActivity_.class.getName(), screen(contract));
        assertEquals(server.url() + "/info/app/sellerContract", contract.getStringExtra("url"));
        // Two of the three checks are not enough: the agree button stays disabled until
        // acceptTermIvBtn is also ticked.
        notice.findViewById(R.id.storeContractIvBtn).performClick();
        notice.findViewById(R.id.similarStoreRiskIvBtn).performClick();
        assertFalse(notice.findViewById(R.id.argeeBtn).isEnabled());
        notice.findViewById(R.id.acceptTermIvBtn).performClick();
        assertTrue(notice.findViewById(R.id.argeeBtn).isEnabled());
        notice.findViewById(R.id.argeeBtn).performClick();

        // The agreement goes to the server in the background; once the screen has finished, the
        // server's member shows it agreed.
        TestSupport.await(notice::isFinishing);
        assertTrue(notice.isFinishing());
        assertTrue(seller.getAuth().isAgreeSe());

        // A new settlement day on the server, used to see that the home loads again.
        CpMemberAdjust adjust = new CpMemberAdjust();
        adjust.setAdjustDay((short) 2);
        seller.setAdjust(adjust);
        // Pausing and resuming the same controller makes the home fetch again, and the new value
        // shows that it did.
        TextView day = homeScreen.pause().resume().get().findViewById(R.id.adjustDayTv);
        TestSupport.await(() -> day.getText().toString().equals("D + 2일"));
        assertEquals("D + 2일", day.getText().toString());
        // The agreement screen is not started again now that the member has agreed.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void customerCentreDialsAndItsChatNeedsKakaoTalk() throws Exception {
        SellerMainActivity_ home = home("seller01", "pass1234");
        // The customer centre is started from the home's menu and built from that intent.
        Intent intent = opened(home.findViewById(R.id.cusMainMenuLl));
        CustomerActivity_ customer = Robolectric.buildActivity(CustomerActivity_.class, intent).setup().get();

        Intent dial = opened(customer.findViewById(R.id.detailCsLlBtn));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries a tel: number.
        assertEquals("tel", dial.getData().getScheme());
        // The chat app is not installed under Robolectric, so the button only shows a toast.
        customer.findViewById(R.id.kakaoLlBtn).performClick();
        assertEquals("KakaoTalk is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resellerSwitchesToTheSellerHomeAndBack() throws Exception {
        // A reseller that has already agreed, so login goes straight to its own home.
        server.store.addMember(CpMemberType.RESELLER, "reseller01", "pass1234", "대리점", "01055556666")
                .setAuth(new CpMemberAuth().setAgreeSe(true));
        Intent intent = login("reseller01", "pass1234");
        assertEquals(ResellerAgentMainActivity_.class.getName(), screen(intent));
        ResellerAgentMainActivity_ reseller = Robolectric.buildActivity(ResellerAgentMainActivity_.class, intent).setup().get();

        // The switch button takes touches; it starts seller home and finishes the reseller home.
        Intent toSeller = touched(reseller.findViewById(R.id.changeLlBtn));
        assertEquals(SellerMainActivity_.class.getName(), screen(toSeller));
        assertTrue(reseller.isFinishing());
        SellerMainActivity_ home = Robolectric.buildActivity(SellerMainActivity_.class, toSeller).setup().get();
        // Reached from a reseller, seller home shows the switch, unlike the directly logged-in
        // seller in menusAndTopBarOpenTheirScreens.
        assertEquals(View.VISIBLE, home.findViewById(R.id.changeLlBtn).getVisibility());
        // Switching back starts the reseller home and finishes seller home.
        assertEquals(ResellerAgentMainActivity_.class.getName(), screen(touched(home.findViewById(R.id.changeLlBtn))));
        assertTrue(home.isFinishing());
    }

    @Test
    public void inactiveMemberIsLoggedOutThroughTheDialog() throws Exception {
        // An inactive member still gets through login, but the home then blocks it with a dialog.
        seller.setActive(false);
        home("seller01", "pass1234");

        // The dialog appears after a background check, so the test waits for it.
        TestSupport.await(() -> latestDialog() != null);
        TextView text = latestDialog().findViewById(R.id.subTitleTv);
        assertEquals(Html.fromHtml(app.getString(R.string.cpMemberisActive)).toString(), text.getText().toString());
        LinearLayout buttons = latestDialog().findViewById(R.id.common_dialog_button_layer);
        // The dialog's last button logs out and restarts the app at the splash screen.
        assertEquals(SplashActivity_.class.getName(), screen(opened(buttons.getChildAt(buttons.getChildCount() - 1))));
        // The stored token is cleared; either null or empty is accepted.
        assertTrue(AccountInfo.getInstance(app).getDecryptedToken() == null
                || AccountInfo.getInstance(app).getDecryptedToken().isEmpty());
    }
}
