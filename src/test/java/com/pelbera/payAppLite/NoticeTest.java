/*
 * Drives the seller app's notification paths end to end against a local AppServer under
 * Robolectric. push() hands a Firebase data message straight to the messaging service and picks
 * the shown notification by its text, so the test can check where tapping it leads.
 * noticesFromTheBell() logs in, taps the home bell and opens the notice list, whose rows are read
 * through rowsNow() and rows(). Each test seeds the server store first, then drives the screens
 * and checks both the UI and the store. setUp starts a fresh server with a seller for each test,
 * and tearDown stops it.
 */
package com.pelbera.payAppLite;

import static com.pelbera.payAppLite.TestSupport.home;
import static com.pelbera.payAppLite.TestSupport.login;
import static com.pelbera.payAppLite.TestSupport.next;
import static com.pelbera.payAppLite.TestSupport.open;
import static com.pelbera.payAppLite.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.google.firebase.messaging.RemoteMessage;
import com.pelbera.core.model.data.member.data.CpNotify;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.member.type.CpNotifyEventType;
import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.embed.PaymentGoodInfo;
import com.pelbera.core.model.data.payment.embed.PaymentPrice;
import com.pelbera.core.model.data.payment.embed.PaymentTotalStatus;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.payAppLite.firebase.FireBaseMessagingService;
import com.pelbera.payAppLite.ui.view.seller.PushListActivity_;
import com.pelbera.payAppLite.ui.view.seller.SellerMainActivity_;
import com.pelbera.payAppLite.ui.view.seller.adjustState.AdjustStatusActivity_;
import com.pelbera.payAppLite.ui.view.seller.paymentStatus.PaymentDetailActivity_;
import com.pelbera.payAppLite.ui.view.setting.NoticeSettingActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import java.util.Date;

/** Notifications: a push received, the notice list from the bell, and the notice switches. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    /**
     * Started fresh for each test; the tests seed its store directly.
     */
    private AppServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, so store changes in one test do not reach another.
        server = TestSupport.startWithSeller();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The notice list, from the bell of seller home after a real login. */
    private PushListActivity_ noticesFromTheBell() throws InterruptedException {
        SellerMainActivity_ home = home();
        View bell = home.findViewById(R.id.noticeLlBtn);
        // The bell's touch listener is set some time after home opens, so a touch sent before that
        // would be lost.
        TestSupport.await(() -> shadowOf(bell).getOnTouchListener() != null);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same instant and position make a tap for the bell's touch
        // listener.
        bell.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        bell.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        return open(PushListActivity_.class);
    }

    /**
     * Adds a payment of seller01 to the server store. A cancelled one also gets a cancel date one
     * minute after its completion, e.g. completed at now-30min gives a cancel at now-29min.
     */
    private void pay(String id, long price, PaymentState state, Date date) {
        PaymentTotalStatus status = new PaymentTotalStatus();
        status.setState(state);
        status.setCompleteDate(date);
        status.setCancelDate(state == PaymentState.CANCEL ? new Date(date.getTime() + 60000) : null);
        SimpleCpMember member = new SimpleCpMember();
        member.setMemberID("seller01");
        PaymentGoodInfo goods = new PaymentGoodInfo();
        goods.setGoodName("커피");
        server.store.payments.add(new CpPayment().setId(id).setMember(member).setGoodInfo(goods)
                .setPriceInfo(new PaymentPrice(price)).setTotalStatus(status));
    }

    /**
     * Returns null until the list has an adapter. Otherwise it unwraps the header wrapper, so the
     * count and row indexes cover only the data rows.
     */
    private static ListAdapter rowsNow(Activity screen) {
        ListAdapter adapter = ((CommonListView) screen.findViewById(R.id.listView)).getRefreshableView().getAdapter();
        return adapter == null ? null : ((HeaderViewListAdapter) adapter).getWrappedAdapter();
    }

    private static ListAdapter rows(Activity screen, int count) throws InterruptedException {
        // Waits first and asserts after, so a timeout fails with the expected and actual counts.
        TestSupport.await(() -> rowsNow(screen) != null && rowsNow(screen).getCount() == count);
        assertEquals(count, rowsNow(screen).getCount());
        return rowsNow(screen);
    }

    /**
     * Calls onMessageReceived directly, without going through Firebase. The sender, title, body
     * and response JSON go in as data entries.
     */
    private Notification push(String body, String response) {
        FireBaseMessagingService service = Robolectric.setupService(FireBaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("seller01@fcm.googleapis.com")
                .addData("title", "PAYAPP Lite").addData("body", body).addData("response", response).build());
        // The shown notifications come in no set order: the one with this text.
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .filter(n -> body.equals(shadowOf(n).getContentText().toString())).findFirst().get();
    }

    @Test
    public void aPushShowsANotificationThatOpensItsPaymentOrTheNoticeList() throws Exception {
        Notification payment = push("커피 10,000원 결제완료", "{\"eventType\":\"OFFLINE_PAY_COMPLETE\",\"ed2\":\"p1\"}");
        assertEquals("payappliteChannel", payment.getChannelId());
        assertEquals("커피 10,000원 결제완료", shadowOf(payment).getContentText().toString());
        // The pending intent's saved intent gives the screen and the extras that a tap would
        // deliver.
        Intent detail = shadowOf(payment.contentIntent).getSavedIntent();
        assertEquals(PaymentDetailActivity_.class.getName(), detail.getComponent().getClassName());
        // The paymentId extra comes from "ed2" in the response JSON.
        assertEquals("p1", detail.getStringExtra("paymentId"));
        // The notification may be tapped while no activity is open, so its intent has to start a
        // new task.
        assertTrue((detail.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // A later payment notice, while the first is untapped, opens its own payment.
        Thread.sleep(1100);
        Notification later = push("빵 5,000원 결제완료", "{\"eventType\":\"OFFLINE_PAY_COMPLETE\",\"ed2\":\"p2\"}");
        assertEquals("p2", shadowOf(later.contentIntent).getSavedIntent().getStringExtra("paymentId"));

        // An admin notice has no payment in its response, so it opens the notice list instead.
        Notification admin = push("서비스 점검 안내", "{\"eventType\":\"ADMIN_SEND\"}");
        assertEquals(PushListActivity_.class.getName(),
                shadowOf(admin.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(app.getSystemService(NotificationManager.class).getNotificationChannel("payappliteChannel") != null);
    }

    @Test
    public void noticeListFromTheBellOpensAPaymentAndDeletesReadThenAll() throws Exception {
        // All the times below are offsets from this one instant, so the newest-first order of the
        // rows is fixed.
        Date now = new Date();
        pay("p1", 10000, PaymentState.COMPLETE, new Date(now.getTime() - 3600000));
        pay("p2", 5000, PaymentState.CANCEL, new Date(now.getTime() - 1800000));
        // Dated one minute back, so it sorts just after the admin notice, which keeps its own
        // event date.
        server.store.addNotice("seller01", CpNotifyEventType.ALLOW_ADJUST, "정산", "정산이 승인되었습니다.", null)
                .setEventDate(new Date(now.getTime() - 60000));
        CpNotify admin = server.store.addNotice("seller01", CpNotifyEventType.ADMIN_SEND, "공지", "서비스 점검 안내", null);
        PushListActivity_ list = noticesFromTheBell();

        // Two notices and two payments give five rows, because the cancelled p2 adds both its
        // completion and its cancel. Newest first, that is: admin notice, settlement, p2 cancel,
        // p2 completion, p1 completion.
        ListAdapter rows = rows(list, 5);
        assertEquals("서비스 점검 안내", text(rows.getView(0, null, null), R.id.contentTv));
        assertEquals("결제취소", text(rows.getView(2, null, null), R.id.titleTv));
        assertEquals("커피 5,000원", text(rows.getView(2, null, null), R.id.contentTv));
        assertEquals(View.VISIBLE, list.findViewById(R.id.pushListDeleteBtn).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.noData).getVisibility());

        // Row 4 is p1, the oldest, and is still unread.
        View paid = rows.getView(4, null, null);
        assertEquals(View.VISIBLE, paid.findViewById(R.id.unreadIv).getVisibility());
        paid.findViewById(R.id.mainLl).performClick();
        Intent detail = next();
        assertEquals(PaymentDetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals("p1", detail.getStringExtra("paymentId"));
        rows.getView(1, null, null).findViewById(R.id.mainLl).performClick();
        assertEquals(AdjustStatusActivity_.class.getName(), next().getComponent().getClassName());
        rows.getView(0, null, null).findViewById(R.id.mainLl).performClick();
        // A tap on the admin notice has no screen to open; the test passes once the server marks
        // that notice as confirmed.
        TestSupport.await(admin::isConfirmOk);

        // Rows 4, 1 and 0 were tapped and so are read. Deleting the read notices leaves the other
        // 2 of the 5.
        list.findViewById(R.id.bellReadDelLlBtn).performClick();
        rows(list, 2);
        assertTrue(ShadowToast.showedToast(app.getString(R.string.successDelete)));
        list.findViewById(R.id.bellDelLlBtn).performClick();
        // Once every notice is gone, the delete bar is hidden and the no-data view is shown
        // instead.
        TestSupport.await(() -> rowsNow(list).getCount() == 0);
        assertEquals(View.GONE, list.findViewById(R.id.pushListDeleteBtn).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.noData).getVisibility());
        assertTrue(server.store.noticesOf("seller01").isEmpty());
    }

    @Test
    public void noticeSettingsFromTheListSaveTheSwitches() throws Exception {
        // The settlement switch starts off on the server, so the screen has to load it from there.
        server.store.notifyConfig("seller01").setCalculate(false);
        PushListActivity_ list = noticesFromTheBell();
        list.findViewById(R.id.bellSettingTvBtn).performClick();
        NoticeSettingActivity_ settings = open(NoticeSettingActivity_.class);
        View settlement = settings.findViewById(R.id.adjuseSvg).findViewById(R.id.switchIv);
        // Waits until the server's settings are drawn, so the tap below changes the loaded state
        // and not the defaults.
        TestSupport.await(() -> shadowOf(settlement.getBackground()).getCreatedFromResId() == R.drawable.switch_off);

        // One tap flips the cancel switch, and the asserts below expect it to be saved as off.
        settings.findViewById(R.id.cancelSvg).findViewById(R.id.switchIv).performClick();
        settings.findViewById(R.id.saveBtn).performClick();
        TestSupport.await(settings::isFinishing);
        assertTrue(ShadowToast.showedToast(app.getString(R.string.changeNoticeComplete)));
        assertFalse(server.store.notifyConfig("seller01").isCancel());
        // The settlement switch was not touched, so it keeps its loaded off state through the
        // save.
        assertFalse(server.store.notifyConfig("seller01").isCalculate());
        assertTrue(server.store.notifyConfig("seller01").isPayment());
    }

    @Test
    public void aSubAccountWithoutCancelRightSeesOnlyThePaymentSwitch() throws Exception {
        CpMemberSub sub = new CpMemberSub();
        sub.setMemberID("01011112222");
        sub.setName("김직원");
        sub.setUseEnable(true);
        // The sub-account is created with no cancel right set, which is the case this test covers.
        server.store.addSub("seller01", sub, "sub1234");
        login("01011112222", "sub1234");
        // Takes the screen that login started, so it does not show up as the next started intent
        // later.
        next();
        // Built directly rather than through the bell, so only the sub-account's rights decide
        // which switches show.
        NoticeSettingActivity_ settings = Robolectric.buildActivity(NoticeSettingActivity_.class).setup().get();

        assertEquals(View.VISIBLE, settings.findViewById(R.id.completePaymentRl).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.cancelPaymentRl).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.completeAdjustRl).getVisibility());
    }
}
