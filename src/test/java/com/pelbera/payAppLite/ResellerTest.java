/*
 * Drives the reseller and agent screens end to end under Robolectric against a local AppServer
 * whose in-memory store each test fills directly. setUp registers one reseller with three sellers
 * placed under it, plus one seller that is not under it. The three sellers were registered today,
 * on the first of the month and forty days ago. Tests add payments or remote requests through pay
 * and request. Each test logs in through the real login screen with login or home, takes the
 * started Intent with next, and builds the target activity from it, because Robolectric records
 * started activities instead of launching them.
 */
package com.pelbera.payAppLite;

import static com.pelbera.payAppLite.TestSupport.latestDialog;
import static com.pelbera.payAppLite.TestSupport.next;
import static com.pelbera.payAppLite.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelbera.core.model.data.embed.CpMemberFranch;
import com.pelbera.core.model.data.embed.RegModDate;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.embed.PaymentAdapterData;
import com.pelbera.core.model.data.payment.embed.PaymentGoodInfo;
import com.pelbera.core.model.data.payment.embed.PaymentInfo;
import com.pelbera.core.model.data.payment.embed.PaymentPrice;
import com.pelbera.core.model.data.payment.embed.PaymentTotalStatus;
import com.pelbera.core.model.data.payment.types.PaySubMethod;
import com.pelbera.core.model.data.payment.types.PaymentCancelState;
import com.pelbera.core.model.data.payment.types.PaymentRequestStateType;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.model.types.CpMemberType;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.payAppLite.ui.view.SplashActivity_;
import com.pelbera.payAppLite.ui.view.resellerAndAgent.ResellerAgentMainActivity_;
import com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller.BackwardSellerStoreActivity_;
import com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller.SearchBackWardSellerStoreActivity_;
import com.pelbera.payAppLite.ui.view.seller.SellerMainActivity_;
import com.pelbera.payAppLite.ui.view.seller.paymentStatus.PaymentDetailActivity_;
import com.pelbera.payAppLite.ui.view.webView.CommonWebActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Reseller and agent home, the payments of the stores under a reseller, and the switch to seller home. */
@RunWith(RobolectricTestRunner.class)
public class ResellerTest {
    /**
     * Runtime permissions granted before every login, so that any check of them during the login
     * flow finds them held.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private AppServer server;
    private Application app;
    private CpMember reseller;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // The reseller is kept in a field so tests can change it afterwards, by deactivating it or
        // by placing it under an agent.
        reseller = server.store.addMember(CpMemberType.RESELLER, "reseller01", "pass1234", "서울대리점", "01011112222");
        // The dates and document flags feed the home counts. seller01 is new today. seller02 dates
        // from the first of this month and is the only one with its documents done. seller03 is
        // forty days old, so it never falls in the current month.
        under(reseller, "seller01", "행복상점", LocalDate.now(), false);
        under(reseller, "seller02", "바다식당", LocalDate.now().withDayOfMonth(1), true);
        under(reseller, "seller03", "하늘꽃집", LocalDate.now().minusDays(40), false);
        // A seller outside the reseller; its payments and requests must never appear on the
        // reseller's screens.
        server.store.addMember(CpMemberType.SELLER, "other01", "pass1234", "남의가게", "01099998888");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Creates a seller, stamps its registration date and whether its required documents are
     * complete, then places it under parent.
     */
    private CpMember under(CpMember parent, String id, String name, LocalDate registered, boolean documentsDone) {
        CpMember member = server.store.addMember(CpMemberType.SELLER, id, "pass1234", name, "01055556666");
        member.setRegModDate(RegModDate.makeDate(date(registered)))
                .setFranch(new CpMemberFranch().setCompleteRequDoc(documentsDone));
        server.store.placeUnder(member, parent);
        return member;
    }

    /**
     * Noon in the system zone keeps the instant well inside the given calendar day, so a small
     * zone or rounding shift cannot move it to a neighbouring day.
     */
    private static Date date(LocalDate day) {
        return Date.from(day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant());
    }

    /**
     * Adds a 15,000 key-in payment for memberID. The goods name doubles as the payment id, which
     * is why the detail screen later receives it as paymentId. Complete and cancel dates both take
     * day, and the cancel state is CANCELED only for CANCEL, otherwise NONE.
     */
    private void pay(String memberID, String goods, PaymentState state, LocalDate day) {
        PaymentPrice price = new PaymentPrice();
        price.setTotalPrice(15000);
        PaymentInfo info = new PaymentInfo();
        info.setPaySubMethod(PaySubMethod.KEYIN);
        server.store.payments.add(new CpPayment().setId(goods).setMember(new SimpleCpMember(server.store.member(memberID)))
                .setGoodInfo(new PaymentGoodInfo(goods, 15000L, 1, true, null)).setPriceInfo(price).setPaymentInfo(info)
                .setTotalStatus(new PaymentTotalStatus().setState(state).setCompleteDate(date(day)).setCancelDate(date(day))
                        .setCancelState(state == PaymentState.CANCEL ? PaymentCancelState.CANCELED : PaymentCancelState.NONE)));
    }

    /**
     * Adds a remote payment request for memberID with an empty price, the current time as request
     * date, and the goods name as both its id and its title.
     */
    private void request(String memberID, String goods, PaymentRequestStateType state) {
        CpPaymentRemoteRequest request = new CpPaymentRemoteRequest();
        request.setMember(new SimpleCpMember(server.store.member(memberID)));
        request.setGoodInfo(new PaymentGoodInfo(goods, 9000L, 1, true, null));
        request.setPriceInfo(new PaymentPrice());
        request.setStateType(state);
        request.setRequestDate(new Date());
        server.store.remoteRequests.add(request.setId(goods));
    }

    /** Logs in through the login screen and returns the screen the app opens next. */
    private Intent login(String id) throws InterruptedException {
        // Permissions go in first so the login flow runs straight through; next then returns
        // whichever activity the app started after login, home or splash.
        shadowOf(app).grantPermissions(PERMISSIONS);
        TestSupport.login(id, "pass1234");
        return next();
    }

    /**
     * Requires that login opened the reseller and agent home, and builds that activity from the
     * very Intent the app sent so its extras carry over.
     */
    private ResellerAgentMainActivity_ home(String id) throws InterruptedException {
        Intent main = login(id);
        assertEquals(ResellerAgentMainActivity_.class.getName(), main.getComponent().getClassName());
        ResellerAgentMainActivity_ home = Robolectric.buildActivity(ResellerAgentMainActivity_.class, main).setup().get();
        // The counts arrive from the server after the screen is built; parentTv leaving "0" is
        // taken as the sign that they have been applied.
        TestSupport.await(() -> !"0".equals(text(home, R.id.parentTv)));
        return home;
    }

    /**
     * Clicks the view with the given id and returns the url extra of the web screen it starts; the
     * assertion fails if any other activity was started.
     */
    private String urlOpenedBy(Activity screen, int id) throws InterruptedException {
        screen.findViewById(id).performClick();
        Intent web = next();
        assertEquals(CommonWebActivity_.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra("url");
    }

    @Test
    public void resellerHomeCountsItsStoresAndOpensItsPages() throws Exception {
        ResellerAgentMainActivity_ home = home("reseller01");

        // Expected to count stores registered today. That is seller01 always, and seller02 as well
        // when today is the first of the month, giving 2 on that day and 1 otherwise.
        assertEquals(LocalDate.now().getDayOfMonth() == 1 ? "2" : "1", text(home, R.id.storeNameTv));
        // Two stores, seller01 and seller02, fall in the current month; seller03, forty days back,
        // never does.
        assertEquals("2", text(home, R.id.parentTv));
        assertEquals("판매점 등록", text(home, R.id.registTv));
        // All three stores under the reseller, without other01.
        assertEquals("3", ((TextView) home.findViewById(R.id.sellerListVgBtn).findViewById(R.id.info1Tv)).getText().toString());
        // seller01 and seller03 are the two without completed documents.
        assertEquals("2", ((TextView) home.findViewById(R.id.docMngVgBtn).findViewById(R.id.info1Tv)).getText().toString());

        // Each menu opens the web screen on a server path built from server.url().
        assertEquals(server.url() + "/app/reseller/regist", urlOpenedBy(home, R.id.registLlBtn));
        assertEquals(server.url() + "/app/reseller/seller", urlOpenedBy(home, R.id.sellerListVgBtn));
        assertEquals(server.url() + "/app/reseller/document", urlOpenedBy(home, R.id.docMngVgBtn));
        assertEquals(server.url() + "/app/cs/faq", urlOpenedBy(home, R.id.faqLlBtn));

        // No chat app is installed under Robolectric, so the customer-service button can only show
        // its fallback toast.
        home.findViewById(R.id.csLlBtn).performClick();
        assertEquals("채팅 앱이 설치되어 있지 않습니다.", ShadowToast.getTextOfLatestToast());
    }

    /** The goods names listed on one tab of the store payments screen (0 요청, 1 완료, 2 취소). */
    private static List<String> rows(BackwardSellerStoreActivity_ screen, int tab) {
        List<String> names = new ArrayList<>();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this
        // finds a tab's fragment by its index.
        Fragment fragment = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab);
        // A tab whose fragment or view does not exist yet yields an empty list instead of failing,
        // which lets TestSupport.await poll it before the page is built.
        ListAdapter adapter = fragment == null || fragment.getView() == null ? null
                : ((CommonListView) fragment.getView().findViewById(R.id.listView)).getRefreshableView().getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Only payment rows are named; any other kind of item in the adapter is skipped.
            if (adapter.getItem(i) instanceof PaymentAdapterData) {
                names.add(((PaymentAdapterData) adapter.getItem(i)).getGoodInfo().getGoodName());
            }
        }
        return names;
    }

    /**
     * Logs in as reseller01 and follows the sales menu to the store payments screen, built from
     * the Intent home started.
     */
    private BackwardSellerStoreActivity_ storePayments() throws InterruptedException {
        ResellerAgentMainActivity_ home = home("reseller01");
        home.findViewById(R.id.sellLlBtn).performClick();
        Intent open = next();
        assertEquals(BackwardSellerStoreActivity_.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(BackwardSellerStoreActivity_.class, open).setup().get();
    }

    @Test
    public void storePaymentsListTheStoresUnderTheResellerAndSearchByStoreName() throws Exception {
        // seller01 completes one payment and cancels one, and seller03 cancels one. other01, which
        // is outside the reseller, also cancels one.
        pay("seller01", "행복 우산", PaymentState.COMPLETE, LocalDate.now());
        pay("seller01", "행복 장갑", PaymentState.CANCEL, LocalDate.now());
        pay("seller03", "꽃다발", PaymentState.CANCEL, LocalDate.now());
        pay("other01", "남의 물건", PaymentState.CANCEL, LocalDate.now());
        BackwardSellerStoreActivity_ screen = storePayments();

        // Tab 2 must hold exactly the two cancellations from the reseller's stores, leaving out
        // the completed payment and other01's.
        TestSupport.await(() -> rows(screen, 2).size() == 2);
        assertEquals(List.of("꽃다발", "행복 장갑"), rows(screen, 2));

        // Search runs in its own activity; the keyword "하늘" matches only seller03's store name
        // "하늘꽃집".
        screen.findViewById(R.id.searchLlBtn).performClick();
        Intent searchIntent = next();
        assertEquals(SearchBackWardSellerStoreActivity_.class.getName(), searchIntent.getComponent().getClassName());
        SearchBackWardSellerStoreActivity_ search = Robolectric.buildActivity(SearchBackWardSellerStoreActivity_.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.keywordEt)).setText("하늘");
        search.findViewById(R.id.searchBtn).performClick();
        // The search screen finishes with a result that Robolectric does not hand back, so
        // receiveResult delivers the same result Intent to the store screen by hand.
        assertTrue(search.isFinishing());
        shadowOf(screen).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());

        // After the filter only seller03's cancellation remains.
        TestSupport.await(() -> rows(screen, 2).size() == 1);
        assertEquals(List.of("꽃다발"), rows(screen, 2));

        Fragment tab = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":2");
        ListView list = ((CommonListView) tab.getView().findViewById(R.id.listView)).getRefreshableView();
        // Clicks the main area of every visible row; with a single row left, exactly one detail
        // screen is started.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.mainRlBtn) != null) list.getChildAt(i).findViewById(R.id.mainRlBtn).performClick();
        }
        Intent detail = next();
        assertEquals(PaymentDetailActivity_.class.getName(), detail.getComponent().getClassName());
        // pay used the goods name as the payment id, so the detail screen is opened with "꽃다발".
        assertEquals("꽃다발", detail.getStringExtra("paymentId"));
    }

    @Test
    public void requestAndCompleteTabsShowTheirOwnStates() throws Exception {
        // seller02 gets one completed and one cancelled payment, and seller01 gets remote requests
        // in three states. other01 gets a request outside the reseller.
        pay("seller02", "바다 정식", PaymentState.COMPLETE, LocalDate.now());
        pay("seller02", "바다 취소", PaymentState.CANCEL, LocalDate.now());
        request("seller01", "요청 모자", PaymentRequestStateType.REQUEST);
        request("seller01", "철회 모자", PaymentRequestStateType.REQUEST_CANCEL);
        request("seller01", "완료 모자", PaymentRequestStateType.COMPLETE);
        request("other01", "남의 요청", PaymentRequestStateType.REQUEST);
        BackwardSellerStoreActivity_ screen = storePayments();

        // Tab 1 lists completed payments only, so the cancelled payment and every remote request
        // stay off it.
        TestSupport.await(() -> rows(screen, 1).size() == 1);
        assertEquals(List.of("바다 정식"), rows(screen, 1));
        // Moves the pager to tab 0 so that its page is shown before it is read.
        screen.pager.setCurrentItem(0);
        TestSupport.await(() -> rows(screen, 0).size() == 2);
        // Tab 0 holds the REQUEST and REQUEST_CANCEL entries in this order; the COMPLETE request
        // and other01's are left out.
        assertEquals(List.of("철회 모자", "요청 모자"), rows(screen, 0));
    }

    @Test
    public void changeButtonSwitchesToSellerHome() throws Exception {
        ResellerAgentMainActivity_ home = home("reseller01");
        // The switch button must be visible to a reseller.
        View change = home.findViewById(R.id.changeLlBtn);
        assertTrue(change.isShown());

        // Instead of performClick, the button gets a raw down and up touch at the same instant at
        // its corner, so the press goes through the view's touch dispatch.
        long now = SystemClock.uptimeMillis();
        change.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        change.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));

        // The switch starts seller home and finishes the reseller home.
        assertEquals(SellerMainActivity_.class.getName(), next().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void agentHomeCountsResellersAndSellersApart() throws Exception {
        // Builds agent, then reseller, then three sellers; the sellers are placed under the
        // reseller again after the reseller itself moves under the agent.
        CpMember agent = server.store.addMember(CpMemberType.AGENT, "agent01", "pass1234", "중앙총판", "01033334444");
        server.store.placeUnder(reseller, agent);
        for (String id : new String[] {"seller01", "seller02", "seller03"}) {
            server.store.placeUnder(server.store.member(id), reseller);
        }
        reseller.setRegModDate(RegModDate.makeDate(date(LocalDate.now())));
        ResellerAgentMainActivity_ home = home("agent01");

        // An agent's register menu reads differently from a reseller's.
        assertEquals("업체 등록", text(home, R.id.registTv));
        View list = home.findViewById(R.id.sellerListVgBtn);
        // For an agent, info1 counts the one reseller and info2 the three sellers beneath it.
        assertEquals("1", ((TextView) list.findViewById(R.id.info1Tv)).getText().toString());
        assertEquals("3", ((TextView) list.findViewById(R.id.info2Tv)).getText().toString());
        View documents = home.findViewById(R.id.docMngVgBtn);
        // Document counts split the same way, 1 on the reseller side and 2 among the sellers,
        // matching seller01 and seller03 without completed documents.
        assertEquals("1", ((TextView) documents.findViewById(R.id.info1Tv)).getText().toString());
        assertEquals("2", ((TextView) documents.findViewById(R.id.info2Tv)).getText().toString());
    }

    @Test
    public void masterIsRefusedAndAnInactiveResellerIsLoggedOut() throws Exception {
        // A MASTER account is turned away at login: the app returns to splash with the
        // masterLoginError toast.
        server.store.addMember(CpMemberType.MASTER, "master01", "pass1234", "본사", "01077778888");
        assertEquals(SplashActivity_.class.getName(), login("master01").getComponent().getClassName());
        assertEquals(app.getString(R.string.masterLoginError), ShadowToast.getTextOfLatestToast());

        // An inactive reseller still reaches home, where a dialog appears; its first button leads
        // back to splash.
        reseller.setActive(false);
        ResellerAgentMainActivity_ home = home("reseller01");
        TestSupport.await(() -> latestDialog() != null);
        ((LinearLayout) latestDialog().findViewById(R.id.common_dialog_button_layer)).getChildAt(0).performClick();
        assertEquals(SplashActivity_.class.getName(), next().getComponent().getClassName());
    }
}
