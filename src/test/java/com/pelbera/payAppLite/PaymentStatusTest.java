/*
 * Covers the payment status screens end to end, from the seller's real login onward, against a
 * local AppServer under Robolectric. payment() and remoteRequest() seed the server store. status()
 * opens the four-tab status screen and waits for its tabs to load, list() and pull() read and page
 * a tab, and detail() taps a row and opens its detail screen. The tests then drive cancels, cancel
 * requests, their withdrawal, search filters and receipts, and check the UI, toasts and store. The
 * store objects that the tests hold are the ones the server changes, so asserts on them see the
 * server's updates.
 */
package com.pelbera.payAppLite;

import static com.pelbera.payAppLite.TestSupport.latestDialog;
import static com.pelbera.payAppLite.TestSupport.login;
import static com.pelbera.payAppLite.TestSupport.next;
import static com.pelbera.payAppLite.TestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.member.embed.BankInfo;
import com.pelbera.core.model.data.embed.CpMemberCompany;
import com.pelbera.core.model.data.payment.data.InputCancelRequestExtraData;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancelRequest;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.embed.AppCustomerInfo;
import com.pelbera.core.model.data.payment.embed.PaymentAdjust;
import com.pelbera.core.model.data.payment.embed.PaymentGoodInfo;
import com.pelbera.core.model.data.payment.embed.PaymentInfo;
import com.pelbera.core.model.data.payment.embed.PaymentPrice;
import com.pelbera.core.model.data.payment.embed.PaymentResultInfo;
import com.pelbera.core.model.data.payment.embed.PaymentTotalStatus;
import com.pelbera.core.model.data.payment.types.PayMethod;
import com.pelbera.core.model.data.payment.types.PaySubMethod;
import com.pelbera.core.model.data.payment.types.PayWayType;
import com.pelbera.core.model.data.payment.types.PaymentAdjustState;
import com.pelbera.core.model.data.payment.types.PaymentCancelState;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.data.payment.types.PaymanyCancelRequestState;
import com.pelbera.core.model.data.payment.types.PaymentRequestStateType;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.model.data.system.CompanyInfo;
import com.pelbera.core.model.imp.rest.RestPaymentCancelReqApi_;
import com.pelbera.core.model.types.BusinessType;
import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.payAppLite.ui.view.seller.SellerMainActivity_;
import com.pelbera.payAppLite.ui.view.seller.paymentStatus.PaymentDetailActivity_;
import com.pelbera.payAppLite.ui.view.seller.paymentStatus.PaymentStatusActivity_;
import com.pelbera.payAppLite.ui.view.seller.paymentStatus.SearchPaymentStatusActivity_;
import com.pelbera.payAppLite.ui.view.webView.CommonWebActivity_;
import com.pelbera.payAppLite.ui.view.webView.NormalWebActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/** Payment status, detail, cancels and cancel requests, from seller home after a real login. */
@RunWith(RobolectricTestRunner.class)
public class PaymentStatusTest {
    /**
     * Started fresh for each test and stopped after it; some tests also stop it partway through to
     * simulate a network failure.
     */
    private AppServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startWithSeller();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Logs in and builds seller home from the intent that login started. The same intent is
     * needed, so any extras it carries are kept.
     */
    private SellerMainActivity_ home() throws Exception {
        login("seller01", "pass1234");
        return Robolectric.buildActivity(SellerMainActivity_.class, next(SellerMainActivity_.class)).setup().get();
    }

    private PaymentStatusActivity_ status() throws Exception {
        home().findViewById(R.id.paymentListLlBtn).performClick();
        // Built from the intent that the button started, so the screen gets the same extras it
        // would get in the app.
        PaymentStatusActivity_ status = Robolectric.buildActivity(PaymentStatusActivity_.class,
                next(PaymentStatusActivity_.class)).setup().get();
        // The tabs the pager made load their first pages; a tab closed while loading would get its page late.
        TestSupport.await(() -> {
            // Only tabs whose fragment has a view count. A tab with a view but no adapter yet
            // (rowCount -1) means its first page is still loading.
            for (Object tab : status.getItems()) {
                View view = ((Fragment) tab).getView();
                if (view != null && rowCount(view.findViewById(R.id.listView)) < 0) return false;
            }
            return true;
        });
        return status;
    }

    /** A completed card payment of seller01, made the given days ago. */
    private CpPayment payment(String goods, long price, int daysAgo, PaymentAdjustState adjust) {
        // Card details for a key-in card payment. The receipt URL points at this server, keyed by
        // the goods name.
        PaymentResultInfo result = new PaymentResultInfo();
        result.setCcname("현대카드");
        result.setCardNum("4518-12**-****-1234");
        result.setCardQuota("0");
        result.setCstUrl(server.url() + "/receipt/" + goods);
        PaymentAdjust adjustment = new PaymentAdjust().init();
        adjustment.setAdjustState(adjust);
        // The settlement amount is 96% of the price, e.g. 30000 * 96 / 100 = 28800.
        adjustment.setAdjustPrice(price * 96 / 100);
        // Only a completed settlement gets a real settlement date, and it is set to now.
        adjustment.setRealAdjustDate(adjust == PaymentAdjustState.COMPLETE ? new Date() : null);
        // The id is goods-daysAgo, e.g. "커피-0", so two payments of the same goods on different
        // days get different ids.
        CpPayment payment = new CpPayment().setId(goods + "-" + daysAgo).setMember(new SimpleCpMember(server.store.member("seller01")))
                .setHostType(PaymentHostType.MAIN_ID).setOrderNo("order-" + goods)
                .setPriceInfo(new PaymentPrice(price)).setGoodInfo(new PaymentGoodInfo(goods, price, 1, false, null))
                .setPaymentInfo(new PaymentInfo(PayMethod.CARD, PayWayType.KEYIN, PaySubMethod.KEYIN, null))
                .setCustomerInfo(new AppCustomerInfo().setMobile("01098765432"))
                .setTotalStatus(new PaymentTotalStatus().init()
                        .setCompleteDate(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo))))
                .setResultInfo(result).setAdjust(adjustment);
        server.store.payments.add(payment);
        return payment;
    }

    /** The list of the given tab, once it shows the given number of rows. */
    private CommonListView list(PaymentStatusActivity_ status, int tab, int count) throws InterruptedException {
        ((ViewPager) status.findViewById(R.id.pager)).setCurrentItem(tab);
        // Fragments are looked up by tab index, so the index passed in must be below the pager's 4
        // tabs.
        Fragment fragment = (Fragment) status.getItems().get(tab);
        // Switching tabs can load the list later, so this waits for the fragment's view and for
        // the exact row count.
        TestSupport.await(() -> fragment.getView() != null && rowCount(fragment.getView().findViewById(R.id.listView)) == count);
        assertEquals(count, rowCount(fragment.getView().findViewById(R.id.listView)));
        return fragment.getView().findViewById(R.id.listView);
    }

    /**
     * Returns -1 while the list has no adapter, so "not loaded yet" is told apart from an empty
     * list (0).
     */
    private static int rowCount(CommonListView list) {
        return rows(list) == null ? -1 : rows(list).getCount();
    }

    private static String goodsOf(CommonListView list, int row) {
        // The list view is passed as parent so the row is inflated with its real layout params.
        View view = rows(list).getView(row, null, list.getRefreshableView());
        return ((TextView) view.findViewById(R.id.goodsNameTv)).getText().toString();
    }

    /** The user's pull on the list: down reloads from the first page, up loads the next one. */
    private void pull(CommonListView list, boolean up, int count) throws Exception {
        // The listener is private in the pull-to-refresh library, so it is read by reflection and
        // called as a user pull would call it. A null view is passed to it.
        Field field = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        field.setAccessible(true);
        PullToRefreshBase.OnRefreshListener2<?> listener = (PullToRefreshBase.OnRefreshListener2<?>) field.get(list);
        if (up) listener.onPullUpToRefresh(null);
        else listener.onPullDownToRefresh(null);
        // Waits for the exact count. A pull that fails keeps the rows already shown, so a count of
        // 10 also passes after a failed reload.
        TestSupport.await(() -> rowCount(list) == count);
        assertEquals(count, rowCount(list));
    }

    /** The detail screen of a row of the given tab, opened by tapping the row. */
    private PaymentDetailActivity_ detail(PaymentStatusActivity_ status, int tab, int count, int row) throws Exception {
        CommonListView list = list(status, tab, count);
        // Taps the row's main button, which starts the detail screen with that row's payment.
        rows(list).getView(row, null, list.getRefreshableView()).findViewById(R.id.mainRlBtn).performClick();
        PaymentDetailActivity_ detail = Robolectric.buildActivity(PaymentDetailActivity_.class,
                next(PaymentDetailActivity_.class)).setup().get();
        // The state text is empty until the detail has loaded from the server.
        TestSupport.await(() -> !text(detail, R.id.paymentStateTrg).isEmpty());
        return detail;
    }

    /**
     * The row argument is the id of a detail row container; the value is read from its content1Tv.
     */
    private static String text(Activity screen, int row) {
        return ((TextView) screen.findViewById(row).findViewById(R.id.content1Tv)).getText().toString();
    }

    /** Taps the confirm button of the dialog on top. */
    private static void confirm() {
        confirm(latestDialog());
    }

    private static void confirm(Dialog dialog) {
        LinearLayout buttons = dialog.findViewById(R.id.common_dialog_button_layer);
        // The confirm button is the last child of the dialog's button layer.
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
    }

    @Test
    public void statusListPagesCompletedPaymentsNewestFirstAndRefreshes() throws Exception {
        // Payment i is i days old and costs 1000 * i, so 상품1 is the newest and 상품12 the oldest.
        for (int i = 1; i <= 12; i++) payment("상품" + i, 1000L * i, i, PaymentAdjustState.READY);
        PaymentStatusActivity_ status = status();

        ViewPager pager = status.findViewById(R.id.pager);
        // The screen opens on tab 1, the completed payments, out of 4 tabs.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(4, pager.getAdapter().getCount());
        // The first page holds 10 of the 12 payments.
        CommonListView completed = list(status, 1, 10);
        assertEquals("상품1", goodsOf(completed, 0));

        // Pulling up loads the second page, which appends the two oldest payments.
        pull(completed, true, 12);
        assertEquals("상품12", goodsOf(completed, 11));

        payment("새상품", 5000L, 0, PaymentAdjustState.READY);
        // Pulling down reloads only the first page, so the list drops back to 10 with the new,
        // 0-day-old payment first.
        pull(completed, false, 10);
        assertEquals("새상품", goodsOf(completed, 0));

        // With the server stopped, the next pull down fails.
        server.stop();
        completed.setRefreshing(false);
        // The failed reload keeps the 10 rows already shown; the refresh indicator has to clear,
        // and the failure toast has to show.
        pull(completed, false, 10);
        TestSupport.await(() -> !completed.isRefreshing());
        assertFalse(completed.isRefreshing());
        assertTrue(ShadowToast.showedToast("데이터 불러오기를 실패하였습니다."));
    }

    @Test
    public void searchFiltersTheListByTypePeriodAndKeywordUntilTheChipIsClosed() throws Exception {
        // Only the first payment passes all three filters. 케이크 fails the keyword, the 20-day-old
        // one fails the week period, and the last one fails the main-ID type.
        payment("커피", 4500L, 0, PaymentAdjustState.READY);
        payment("케이크", 30000L, 1, PaymentAdjustState.READY);
        payment("커피", 4500L, 20, PaymentAdjustState.READY);
        payment("커피", 5000L, 2, PaymentAdjustState.READY).setHostType(PaymentHostType.SUB_ID);
        PaymentStatusActivity_ status = status();
        list(status, 1, 4);

        status.findViewById(R.id.searchLlBtn).performClick();
        Intent request = next(SearchPaymentStatusActivity_.class);
        SearchPaymentStatusActivity_ search = Robolectric.buildActivity(SearchPaymentStatusActivity_.class, request).setup().get();
        search.findViewById(R.id.searchPaymentTypeVg).findViewWithTag(PaymentHostType.MAIN_ID.getName()).performClick();
        search.findViewById(R.id.searchDateVg).findViewWithTag(SearchDateType.WEEK).performClick();
        ((EditText) search.findViewById(R.id.searchTextVg).findViewById(R.id.keywordEt)).setText("커피");
        search.findViewById(R.id.searchBtn).performClick();
        assertTrue(search.isFinishing());
        // Robolectric does not pass activity results between screens, so the search screen's
        // result intent is handed back to the status screen by hand.
        shadowOf(status).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());

        CommonListView completed = list(status, 1, 1);
        assertEquals("커피", goodsOf(completed, 0));
        String chip = ((TextView) status.findViewById(R.id.searchDataTv)).getText().toString();
        // The chip shows the quoted keyword, the date range and the main-ID type label.
        assertTrue(chip, chip.contains("'커피'") && chip.contains("~") && chip.contains(app.getString(R.string.mainId)));

        // Closing the chip clears the filters, so all 4 payments come back.
        status.findViewById(R.id.searchResultVg).findViewById(R.id.closeLlBtn).performClick();
        list(status, 1, 4);
    }

    @Test
    public void detailShowsThePaymentAndOpensItsReceipt() throws Exception {
        CpPayment payment = payment("커피", 4500L, 0, PaymentAdjustState.READY);
        PaymentDetailActivity_ detail = detail(status(), 1, 1, 0);

        assertEquals(app.getString(R.string.paymentCompleted), text(detail, R.id.paymentStateTrg));
        // The amount is shown with thousands separators, e.g. 4500 as "4,500".
        assertEquals("4,500", ((TextView) detail.findViewById(R.id.moneyTv)).getText().toString());
        assertEquals("커피", text(detail, R.id.paymentGoodsTrg));
        // A card quota of "0" is shown as the lump-sum label.
        assertEquals("일시불", text(detail, R.id.installmentMonthTrg));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.paymentCancelBtn).getVisibility());

        detail.findViewById(R.id.cashReciptBtn).performClick();
        // The receipt button opens the receipt URL that payment() set on the payment.
        assertEquals(payment.getResultInfo().getCstUrl(), next(NormalWebActivity_.class).getStringExtra("url"));
    }

    @Test
    public void cancelOfAnUnsettledPaymentCancelsItOnTheServer() throws Exception {
        CpPayment payment = payment("커피", 4500L, 0, PaymentAdjustState.READY);
        PaymentDetailActivity_ detail = detail(status(), 1, 1, 0);

        detail.findViewById(R.id.paymentCancelBtn).performClick();
        confirm();
        // The state label changes only after the server's answer reaches the screen.
        TestSupport.await(() -> text(detail, R.id.paymentStateTrg).equals(app.getString(R.string.canceled)));

        // The store's own object was changed by the server, so its new state can be asserted here.
        assertEquals(PaymentState.CANCEL, payment.getTotalStatus().getState());
        assertEquals(PaymentCancelState.CANCELED, payment.getTotalStatus().getCancelState());
        assertEquals(app.getString(R.string.canceled), text(detail, R.id.paymentStateTrg));
        assertEquals(View.GONE, detail.findViewById(R.id.paymentCancelBtn).getVisibility());
    }

    @Test
    public void aCancelTheServerRefusesIsReported() throws Exception {
        CpPayment payment = payment("커피", 4500L, 0, PaymentAdjustState.READY);
        PaymentDetailActivity_ detail = detail(status(), 1, 1, 0);
        // cancelled meanwhile from another device
        payment.getTotalStatus().setCancelState(PaymentCancelState.CANCELED);

        detail.findViewById(R.id.paymentCancelBtn).performClick();
        confirm();
        TestSupport.await(() -> ShadowToast.showedToast("결제 취소를 실패하였습니다."));
        assertTrue(ShadowToast.showedToast("결제 취소를 실패하였습니다."));
    }

    @Test
    public void settledPaymentGetsACancelRequestWithTheDepositName() throws Exception {
        // A payment that is already settled cannot be cancelled directly, so the button offers a
        // cancel request instead.
        CpPayment payment = payment("케이크", 30000L, 3, PaymentAdjustState.COMPLETE);
        BankInfo refundAccount = new BankInfo();
        refundAccount.setBankName("국민은행");
        refundAccount.setBankNum("123-45-6789");
        refundAccount.setBankOwnerName("사이더페이");
        // The cancel request dialog loads the refund account to show from the server's base
        // policy.
        server.store.basePolicy.setRefundBankInfo(refundAccount);
        PaymentDetailActivity_ detail = detail(status(), 1, 1, 0);
        Button cancel = detail.findViewById(R.id.paymentCancelBtn);
        assertEquals(app.getString(R.string.paymentCancleRequest), cancel.getText().toString());
        assertEquals(View.VISIBLE, cancel.getVisibility());

        cancel.performClick();
        Dialog dialog = latestDialog();
        // The dialog fills in the account from the server some time after it opens, so the test
        // waits for it.
        TestSupport.await(() -> ((TextView) dialog.findViewById(R.id.accountTv)).getText().toString().equals("123-45-6789"));
        assertEquals("국민은행", ((TextView) dialog.findViewById(R.id.bankTv)).getText().toString());
        ((EditText) dialog.findViewById(R.id.paymentPersonEt).findViewById(R.id.textEt)).setText("홍길동");
        confirm(dialog);
        // Waits for both the server's cancel-request state and the hidden button, since the screen
        // updates after the server does.
        TestSupport.await(() -> payment.getTotalStatus().getCancelState() == PaymentCancelState.CANCEL_REQUEST
                && detail.findViewById(R.id.paymentCancelBtn).getVisibility() == View.GONE);

        CpPaymentCancelRequest request = server.store.cancelRequests.get(0);
        assertEquals(payment.getId(), request.getPaymentID());
        assertEquals("홍길동", request.getExtraData().getBankInName());
        // The deposit amount equals the settlement amount from payment(): 30000 * 96 / 100 =
        // 28800.
        assertEquals(28800L, request.getInPrice());
        assertEquals(View.GONE, detail.findViewById(R.id.paymentCancelBtn).getVisibility());
    }

    /** A payment request of seller01 that the customer has not paid yet. */
    private CpPaymentRemoteRequest remoteRequest() {
        // A payment request in REQUEST state that is not paid yet. It shows on tab 0 of the status
        // screen.
        CpPaymentRemoteRequest request = new CpPaymentRemoteRequest().setId("remote-1").setPayUniqueNo("U-1")
                .setCustomerInfo(new AppCustomerInfo().setMobile("01011112222"));
        request.setMember(new SimpleCpMember(server.store.member("seller01")));
        request.setHostType(PaymentHostType.MAIN_ID);
        request.setGoodInfo(new PaymentGoodInfo("꽃다발", 25000L, 1, false, null));
        request.setPriceInfo(new PaymentPrice(25000L));
        request.setStateType(PaymentRequestStateType.REQUEST);
        request.setRequestDate(new Date());
        server.store.remoteRequests.add(request);
        return request;
    }

    @Test
    public void remoteRequestIsCancelledFromItsDetail() throws Exception {
        CpPaymentRemoteRequest request = remoteRequest();
        PaymentDetailActivity_ detail = detail(status(), 0, 1, 0);
        assertEquals(app.getString(R.string.paymentRequest), text(detail, R.id.paymentStateTrg));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.paymentCancelRequestBtn).getVisibility());

        detail.findViewById(R.id.paymentCancelRequestBtn).performClick();
        confirm();
        TestSupport.await(() -> text(detail, R.id.paymentStateTrg).equals(app.getString(R.string.paymentResquestCancel)));

        assertEquals(PaymentRequestStateType.REQUEST_CANCEL, request.getStateType());
        assertEquals(app.getString(R.string.paymentResquestCancel), text(detail, R.id.paymentStateTrg));
        assertEquals(View.GONE, detail.findViewById(R.id.paymentCancelRequestBtn).getVisibility());
    }

    @Test
    public void aRequestCancelThatCannotReachTheServerIsReported() throws Exception {
        remoteRequest();
        PaymentDetailActivity_ detail = detail(status(), 0, 1, 0);
        // Stopped after the detail has loaded, so only the cancel call fails.
        server.stop();
        detail.findViewById(R.id.paymentCancelRequestBtn).performClick();
        confirm();
        // The test waits for the failure toast, which shows after the failed call returns.
        TestSupport.await(() -> ShadowToast.showedToast(app.getString(R.string.cancelResquestNotSuccess)));
        assertTrue(ShadowToast.showedToast(app.getString(R.string.cancelResquestNotSuccess)));
    }

    @Test
    public void cancelRequestIsWithdrawnFromItsDetail() throws Exception {
        CpPayment payment = payment("케이크", 30000L, 3, PaymentAdjustState.COMPLETE);
        // This company entry on the server supplies the bank details that the cancel-request
        // detail shows.
        server.store.companies.put("CIDERPAY", new CompanyInfo().setBankName("국민은행").setBankNum("123-45-6789").setBankOwnerName("사이더페이"));
        // Opening the status screen logs in first; the REST call below is made after that login.
        PaymentStatusActivity_ status = status();
        InputCancelRequestExtraData input = new InputCancelRequestExtraData();
        input.setBankInName("홍길동");
        // The cancel request is made through the REST client directly, so it exists before its tab
        // loads.
        assertTrue(new RestPaymentCancelReqApi_(app).cancelRequestPayment(payment.getId(), input).isSuccess());
        // Tab 3 lists the payments that have a cancel request.
        PaymentDetailActivity_ detail = detail(status, 3, 1, 0);
        assertEquals(app.getString(R.string.cancelRequest), text(detail, R.id.paymentStateTrg));
        assertEquals("홍길동", text(detail, R.id.bankPeobpleTrg));
        assertEquals("국민은행", ((TextView) detail.findViewById(R.id.bankNameTv)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cancelRequestBtn).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.closeBtn).getVisibility());
        // For a pending cancel request, the withdraw button takes the place of the close button.
        assertEquals("취소요청 철회", TestSupport.text(detail, R.id.cancelRequestBtn));

        detail.findViewById(R.id.cancelRequestBtn).performClick();
        assertEquals("이 결제의 취소 요청을 철회하시겠습니까?", TestSupport.dialogText());
        confirm();
        TestSupport.await(() -> text(detail, R.id.paymentStateTrg).equals(app.getString(R.string.cancelRequestCancel)));

        // Withdrawing marks the request as cancelled on the server and puts the payment back to no
        // cancel state.
        assertEquals(PaymanyCancelRequestState.CANCEL, server.store.cancelRequests.get(0).getRequestState());
        assertEquals(PaymentCancelState.NONE, payment.getTotalStatus().getCancelState());
        assertEquals(View.GONE, detail.findViewById(R.id.cancelRequestBtn).getVisibility());
    }

    @Test
    public void cashReceiptsOpenTheWebPageForCompaniesAndANoticeForOthers() throws Exception {
        home().findViewById(R.id.cashReceiptLlBtn).performClick();
        // A seller who is not a company first gets a notice dialog.
        TextView notice = latestDialog().findViewById(R.id.subTitleTv);
        // Only the first ten characters of the notice string are compared.
        assertTrue(notice.getText().toString().startsWith(app.getString(R.string.notCompany).substring(0, 10)));
        confirm();
        // After confirming, the external page is opened by a data URI, not by one of the app's
        // screens.
        assertEquals("http://vendor.example/lite.html", shadowOf(app).getNextStartedActivity().getDataString());

        CpMemberCompany company = new CpMemberCompany();
        company.setCeoName("김대표");
        company.setCompanyNo("1234567890");
        company.setCompanyName("행복상점(주)");
        company.setCompanyTel("0212345678");
        // Changing the member on the server to a company makes the next home screen open the app's
        // cash-receipt web page.
        server.store.member("seller01").setBusinessType(BusinessType.COMPANY).setCompany(company);
        home().findViewById(R.id.cashReceiptLlBtn).performClick();
        assertEquals(server.url() + "/app/seller/cashst", next(CommonWebActivity_.class).getStringExtra("url"));
    }

    @Test
    public void cancelIsNotOfferedOnceCancelledOrLongAfterSettlement() throws Exception {
        // A cancelled payment sits on tab 2, not on the completed tab 1.
        payment("커피", 4500L, 0, PaymentAdjustState.READY).getTotalStatus()
                .setState(PaymentState.CANCEL).setCancelState(PaymentCancelState.CANCELED).setCancelDate(new Date());
        // Settled 190 days ago, the payment is past the point where a cancel or a cancel request
        // is offered.
        payment("케이크", 30000L, 200, PaymentAdjustState.COMPLETE).getAdjust()
                .setRealAdjustDate(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(190)));
        PaymentStatusActivity_ status = status();

        // The completed tab holds only the settled payment, since the cancelled one has moved to
        // tab 2.
        PaymentDetailActivity_ settled = detail(status, 1, 1, 0);
        assertEquals(View.GONE, settled.findViewById(R.id.paymentCancelBtn).getVisibility());
        PaymentDetailActivity_ cancelled = detail(status, 2, 1, 0);
        assertEquals(app.getString(R.string.canceled), text(cancelled, R.id.paymentStateTrg));
        assertEquals(View.GONE, cancelled.findViewById(R.id.paymentCancelBtn).getVisibility());
    }
}
