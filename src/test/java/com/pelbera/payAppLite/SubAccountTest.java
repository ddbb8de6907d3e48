/*
 * Exercises a seller's sub-account screens under Robolectric against the test AppServer. setUp
 * starts the server through startWithSeller, whose seller01 account the tests log in as, and adds
 * a second seller, seller02. Tests put sub-accounts (addSub) and payments (pay) straight into the
 * server's store, then navigate from seller home by clicking and building the next started intent.
 * List contents are read from the wrapped adapter of the pull-to-refresh list through the rows
 * helpers, and results are checked both on screen and in the store.
 */
package com.pelbera.payAppLite;

import static com.pelbera.payAppLite.TestSupport.latestDialog;
import static com.pelbera.payAppLite.TestSupport.home;
import static com.pelbera.payAppLite.TestSupport.next;
import static com.pelbera.payAppLite.TestSupport.open;
import static com.pelbera.payAppLite.TestSupport.text;
import static com.pelbera.payAppLite.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.account.AccountInfo;
import app.member.dialog.TextDialog;

import com.pelbera.core.model.data.embed.RegModDate;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.data.payment.data.SimpleCpMemberSub;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.embed.AppCustomerInfo;
import com.pelbera.core.model.data.payment.embed.PaymentGoodInfo;
import com.pelbera.core.model.data.payment.embed.PaymentInfo;
import com.pelbera.core.model.data.payment.embed.PaymentPrice;
import com.pelbera.core.model.data.payment.embed.PaymentTotalStatus;
import com.pelbera.core.model.data.payment.types.PaySubMethod;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.data.payment.types.PaymentRequestStateType;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.model.types.CpMemberType;
import com.pelbera.core.model.types.PaymentSortType;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.payAppLite.ui.view.LoginActivity_;
import com.pelbera.payAppLite.ui.view.seller.SellerMainActivity_;
import com.pelbera.payAppLite.ui.view.seller.memberSub.mng.MemberSubManagmentActivity_;
import com.pelbera.payAppLite.ui.view.seller.memberSub.mng.MemberSubRegModActivity_;
import com.pelbera.payAppLite.ui.view.seller.memberSub.mng.SearchMemberSubActivity_;
import com.pelbera.payAppLite.ui.view.seller.memberSub.payment.MemberSubPaymentActivity_;
import com.pelbera.payAppLite.ui.view.seller.memberSub.payment.MemberSubPaymentStatusActivity_;
import com.pelbera.payAppLite.ui.view.seller.memberSub.payment.SearchMemberSubPaymentActivity_;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import java.time.Duration;
import java.util.Date;

/** Sub-accounts of a seller: list, search, add, edit, delete, their sales, and a sub-account's own login. */
@RunWith(RobolectricTestRunner.class)
public class SubAccountTest {
    private AppServer server;
    private Application app;
    /**
     * Counts the sub-accounts added in the current test so that addSub can date them in order.
     * JUnit makes a new instance for every test, so the count starts at zero each time.
     */
    private int added;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startWithSeller();
        server.store.addMember(CpMemberType.SELLER, "seller02", "pass1234", "다른상점", "01087654321");
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Stores a sub-account under master, using the mobile as its member ID and sub1234 as its
     * password. Its cancel right copies its main authority. With added at 0 and then 1, the first
     * sub is dated ten minutes ago and the second nine.
     */
    private CpMemberSub addSub(String master, String mobile, String name, boolean mainAuth, boolean useEnable) {
        CpMemberSub sub = new CpMemberSub();
        sub.setMemberID(mobile);
        sub.setName(name);
        sub.setMainAuth(mainAuth);
        sub.setCancelAuth(mainAuth);
        sub.setUseEnable(useEnable);
        // registered a minute apart, in the order added
        sub.setRegModDate(RegModDate.makeDate(new Date(System.currentTimeMillis() - 60000L * (10 - added++))));
        // The store's returned sub-account is what tests later pass to pay.
        return server.store.addSub(master, sub, "sub1234");
    }

    /** Seller home's sub-account menu, then one of its two entries. */
    private void subAccountMenu(SellerMainActivity_ home, int entry) throws InterruptedException {
        // The menu button opens a dialog; the latest shown dialog is taken as that menu and the
        // chosen entry is clicked in it.
        home.findViewById(R.id.subAccountLlBtn).performClick();
        Dialog menu = latestDialog();
        menu.findViewById(entry).performClick();
    }

    /** The list's own rows (the pull-to-refresh list wraps them between its loading views), once it has some. */
    private static ListAdapter rows(Activity screen) throws InterruptedException {
        return rows(screen.getWindow().getDecorView());
    }

    /**
     * Waits until the list has an adapter, then reads it again, so the result is never null.
     */
    private static ListAdapter rows(View screen) throws InterruptedException {
        TestSupport.await(() -> rowsNow(screen) != null);
        return rowsNow(screen);
    }

    private static ListAdapter rowsNow(Activity screen) {
        return rowsNow(screen.getWindow().getDecorView());
    }

    /**
     * ListView wraps its adapter in a HeaderViewListAdapter when header or footer views are added,
     * so the wrapped adapter is unwrapped here. Before any adapter is set this returns null.
     */
    private static ListAdapter rowsNow(View screen) {
        ListAdapter adapter = ((CommonListView) screen.findViewById(R.id.listView)).getRefreshableView().getAdapter();
        return adapter == null ? null : ((HeaderViewListAdapter) adapter).getWrappedAdapter();
    }

    @Test
    public void listShowsTheSellersSubAccountsAndItsSearchFilters() throws Exception {
        // Three sub-accounts are added, but one belongs to seller02, so seller01's list must show
        // two rows, in the order they were added.
        addSub("seller01", "01011112222", "김직원", true, true);
        addSub("seller01", "01033334444", "이직원", false, false);
        addSub("seller02", "01055556666", "남의직원", false, true);
        subAccountMenu(home("seller01", "pass1234"), R.id.memberSubMngLlBtn);
        Intent opened = next();
        assertEquals(MemberSubManagmentActivity_.class.getName(), opened.getComponent().getClassName());
        // The controller is kept so that the test can pause and resume the list around delivering
        // the search result.
        ActivityController<MemberSubManagmentActivity_> screen = Robolectric.buildActivity(MemberSubManagmentActivity_.class, opened).setup();
        MemberSubManagmentActivity_ list = screen.get();

        ListAdapter rows = rows(list);
        assertEquals(2, rows.getCount());
        View first = rows.getView(0, null, null);
        assertEquals("김직원", text(first, R.id.nameTv));
        assertEquals("01011112222", text(first, R.id.phoneTv));
        assertEquals(app.getString(R.string.mainAuth), text(first, R.id.kindTv));
        // The second sub-account was added with use disabled, so its row shows the useNone text.
        assertEquals(app.getString(R.string.useNone), text(rows.getView(1, null, null), R.id.useTv));

        list.findViewById(R.id.searchLlBtn).performClick();
        Intent searchIntent = next();
        SearchMemberSubActivity_ search = Robolectric.buildActivity(SearchMemberSubActivity_.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.searchTextVg).findViewById(R.id.keywordEt)).setText("3333");
        // The keyword 3333 matches only the second sub-account's mobile, 01033334444.
        search.findViewById(R.id.searchBtn).performClick();
        assertTrue(search.isFinishing());
        screen.pause();
        // Robolectric does not pass results between activities that were built separately, so the
        // search screen's result intent is delivered to the list by hand.
        shadowOf(list).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        screen.resume();

        // The filtered reload arrives later, so the test waits until exactly one row remains.
        TestSupport.await(() -> rowsNow(list).getCount() == 1);
        assertEquals("이직원", text(rows(list).getView(0, null, null), R.id.nameTv));
    }

    @Test
    public void addFromTheListRegistersASubAccountWithATemporaryPassword() throws Exception {
        subAccountMenu(home("seller01", "pass1234"), R.id.memberSubMngLlBtn);
        MemberSubManagmentActivity_ list = open(MemberSubManagmentActivity_.class);
        // The test waits for the empty-list view so that the first load has finished before add is
        // clicked.
        TestSupport.await(() -> list.findViewById(R.id.noData).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.registTvBtn).performClick();
        MemberSubRegModActivity_ form = open(MemberSubRegModActivity_.class);

        // The register button stays disabled until the mobile and name fields are filled.
        assertFalse(form.findViewById(R.id.regModBtn).isEnabled());
        type(form, R.id.mobileEvg, "01077778888");
        type(form, R.id.nameEvg, "박직원");
        ((EditText) form.findViewById(R.id.memoTv)).setText("주말 근무");
        form.findViewById(R.id.regModBtn).performClick();

        // The toast shows only after the server has answered, so the test waits for it before
        // reading the store.
        TestSupport.await(() -> ShadowToast.showedToast(app.getString(R.string.regsitMemberSub)));
        assertTrue(ShadowToast.showedToast(app.getString(R.string.regsitMemberSub)));
        CpMemberSub sub = server.store.subsOf("seller01").get(0);
        assertEquals("01077778888", sub.getMemberID());
        assertEquals("박직원", sub.getName());
        assertEquals("주말 근무", sub.getMemo());
        // Defaults for a new sub-account: use enabled and no main authority. Its temporary
        // password has eight characters, and the form is cleared for the next entry.
        assertTrue(sub.isUseEnable());
        assertFalse(sub.isMainAuth());
        assertEquals(8, server.store.password("01077778888").length());
        assertEquals("", ((EditText) form.findViewById(R.id.mobileEvg).findViewById(R.id.textEt)).getText().toString());
    }

    @Test
    public void editFromARowChangesItsAuthoritiesAndPassword() throws Exception {
        addSub("seller01", "01011112222", "김직원", false, true);
        subAccountMenu(home("seller01", "pass1234"), R.id.memberSubMngLlBtn);
        MemberSubManagmentActivity_ list = open(MemberSubManagmentActivity_.class);
        // Tapping a row's mainLl opens the form in edit mode for that sub-account.
        rows(list).getView(0, null, null).findViewById(R.id.mainLl).performClick();
        MemberSubRegModActivity_ form = open(MemberSubRegModActivity_.class);

        // Edit mode is recognised by the delete button becoming visible; the mobile field is
        // filled in and locked.
        TestSupport.await(() -> form.findViewById(R.id.deleteMemberSubBtnLl).getVisibility() == View.VISIBLE);
        EditText mobile = form.findViewById(R.id.mobileEvg).findViewById(R.id.textEt);
        assertEquals("01011112222", mobile.getText().toString());
        assertFalse(mobile.isEnabled());
        assertEquals("김직원", ((EditText) form.findViewById(R.id.nameEvg).findViewById(R.id.textEt)).getText().toString());
        // Switching common authority on also turns on the cancel right, as the store shows
        // afterwards.
        form.findViewById(R.id.commonAuthSvg).findViewById(R.id.switchIv).performClick();
        type(form, R.id.pwEvg, "newpass1");
        form.findViewById(R.id.regModBtn).performClick();

        TestSupport.await(form::isFinishing);
        assertTrue(form.isFinishing());
        CpMemberSub sub = server.store.subsOf("seller01").get(0);
        assertTrue(sub.isMainAuth());
        assertTrue(sub.isCancelAuth());
        assertEquals("newpass1", server.store.password("01011112222"));
    }

    @Test
    public void deleteFromTheEditScreenAfterConfirmation() throws Exception {
        addSub("seller01", "01011112222", "김직원", false, true);
        subAccountMenu(home("seller01", "pass1234"), R.id.memberSubMngLlBtn);
        MemberSubManagmentActivity_ list = open(MemberSubManagmentActivity_.class);
        rows(list).getView(0, null, null).findViewById(R.id.mainLl).performClick();
        MemberSubRegModActivity_ form = open(MemberSubRegModActivity_.class);
        TestSupport.await(() -> form.findViewById(R.id.deleteMemberSubBtnLl).getVisibility() == View.VISIBLE);

        // Delete asks for confirmation first. The first button declines and leaves the store
        // unchanged; the second confirms and removes the sub-account together with its password.
        form.findViewById(R.id.deleteMemberSubBtnLl).performClick();
        LinearLayout buttons = latestDialog().findViewById(R.id.common_dialog_button_layer);
        buttons.getChildAt(0).performClick();
        assertEquals(1, server.store.subsOf("seller01").size());

        form.findViewById(R.id.deleteMemberSubBtnLl).performClick();
        buttons = latestDialog().findViewById(R.id.common_dialog_button_layer);
        buttons.getChildAt(1).performClick();
        TestSupport.await(form::isFinishing);
        assertTrue(server.store.subsOf("seller01").isEmpty());
        assertNull(server.store.password("01011112222"));
    }

    /**
     * Adds one keyed-in coffee payment made by sub for master. Its id is p followed by the current
     * count, so ids are unique and in order, and a cancel date is set only for CANCEL.
     */
    private void pay(String master, CpMemberSub sub, long price, PaymentState state, Date date) {
        PaymentTotalStatus status = new PaymentTotalStatus();
        status.setState(state);
        status.setCompleteDate(date);
        status.setCancelDate(state == PaymentState.CANCEL ? date : null);
        SimpleCpMember member = new SimpleCpMember();
        member.setMemberID(master);
        PaymentGoodInfo goods = new PaymentGoodInfo();
        goods.setGoodName("커피");
        PaymentInfo method = new PaymentInfo();
        method.setPaySubMethod(PaySubMethod.KEYIN);
        server.store.payments.add(new CpPayment().setId("p" + server.store.payments.size()).setMember(member)
                .setSubMember(new SimpleCpMemberSub(sub)).setHostType(PaymentHostType.SUB_ID).setGoodInfo(goods)
                .setPaymentInfo(method).setPriceInfo(new PaymentPrice(price)).setTotalStatus(status));
    }

    @Test
    public void salesFromSellerHomeSumEachSubAccountsPaymentsOfTheMonth() throws Exception {
        // Sales of the month for kim are 10,000 and 5,000, that is 15,000 over two payments. The
        // cancelled 7,000 and the 9,000 from forty days ago are not counted. lee has one payment
        // of 30,000. The remote request of 25,000 is not in either total.
        CpMemberSub kim = addSub("seller01", "01011112222", "김직원", false, true);
        CpMemberSub lee = addSub("seller01", "01033334444", "이직원", false, true);
        Date now = new Date();
        pay("seller01", kim, 10000, PaymentState.COMPLETE, now);
        pay("seller01", kim, 5000, PaymentState.COMPLETE, now);
        pay("seller01", kim, 7000, PaymentState.CANCEL, now);
        pay("seller01", kim, 9000, PaymentState.COMPLETE, new Date(now.getTime() - 40L * 24 * 3600 * 1000));
        pay("seller01", lee, 30000, PaymentState.COMPLETE, now);
        CpPaymentRemoteRequest request = new CpPaymentRemoteRequest().setId("remote-1").setPayUniqueNo("U-1")
                .setCustomerInfo(new AppCustomerInfo().setMobile("01098765432"));
        request.setMember(new SimpleCpMember(server.store.member("seller01")));
        request.setSubMember(new SimpleCpMemberSub(kim));
        request.setHostType(PaymentHostType.SUB_ID);
        request.setGoodInfo(new PaymentGoodInfo("꽃다발", 25000L, 1, false, null));
        request.setPriceInfo(new PaymentPrice(25000L));
        request.setStateType(PaymentRequestStateType.REQUEST);
        request.setRequestDate(now);
        server.store.remoteRequests.add(request);
        subAccountMenu(home("seller01", "pass1234"), R.id.memberSubSalesLlBtn);
        MemberSubPaymentActivity_ sales = open(MemberSubPaymentActivity_.class);

        ListAdapter rows = rows(sales);
        // Only the two sub-accounts that have sales are listed, and the first row is lee with the
        // larger total of 30,000.
        assertEquals(2, rows.getCount());
        View first = rows.getView(0, null, null);
        assertEquals("이직원", text(first, R.id.nameTv));
        assertEquals("30,000" + app.getString(R.string.won), text(first, R.id.totalPriceTv));
        View second = rows.getView(1, null, null);
        assertEquals("2" + app.getString(R.string.gun), text(second, R.id.paymentCntTv));
        assertEquals("15,000" + app.getString(R.string.won), text(second, R.id.totalPriceTv));

        sales.findViewById(R.id.searchLlBtn).performClick();
        Intent searchIntent = next();
        SearchMemberSubPaymentActivity_ search = Robolectric.buildActivity(SearchMemberSubPaymentActivity_.class, searchIntent)
                .setup().get();
        ((EditText) search.findViewById(R.id.searchTextVg).findViewById(R.id.keywordEt)).setText("1111");
        // The keyword 1111 matches kim's mobile, 01011112222, so only kim's row remains.
        search.findViewById(R.id.searchBtn).performClick();
        shadowOf(sales).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        TestSupport.await(() -> rowsNow(sales).getCount() == 1);
        assertEquals("김직원", text(rowsNow(sales).getView(0, null, null), R.id.nameTv));
        // Closing the search-result bar clears the filter and brings both rows back.
        sales.findViewById(R.id.searchResultVg).findViewById(R.id.closeLlBtn).performClick();
        TestSupport.await(() -> rowsNow(sales).getCount() == 2);

        sales.findViewById(R.id.sortLlBtn).performClick();
        ListView options = latestDialog().findViewById(R.id.listView);
        // Picks the option at position 2, which the label check shows is CNT_DESC. kim's two
        // payments then put kim ahead of lee's one.
        options.getAdapter().getView(2, null, options).findViewById(R.id.llBtn).performClick();
        TestSupport.await(() -> "김직원".equals(text(rowsNow(sales).getView(0, null, null), R.id.nameTv)));
        assertEquals("김직원", text(rows(sales).getView(0, null, null), R.id.nameTv));
        assertEquals(PaymentSortType.CNT_DESC.getName(), ((TextView) sales.findViewById(R.id.sortTv)).getText().toString());

        // Opening kim's row shows the payment status screen, whose second tab lists two rows,
        // matching the two payments counted on the sales list.
        rows(sales).getView(0, null, null).findViewById(R.id.mainLl).performClick();
        MemberSubPaymentStatusActivity_ status = open(MemberSubPaymentStatusActivity_.class);
        View completed = ((Fragment) status.getItems().get(1)).getView();
        TestSupport.await(() -> rowsNow(completed) != null && rowsNow(completed).getCount() == 2);
        assertEquals(2, rows(completed).getCount());
        // Every tab the pager made has its first page before the pager moves (a tab closed while loading gets it late).
        TestSupport.await(() -> status.getItems().stream().map(tab -> ((Fragment) tab).getView())
                .allMatch(view -> view == null || rowsNow((View) view) != null));
        ((ViewPager) status.findViewById(R.id.pager)).setCurrentItem(0);
        // The first tab lists kim's one remote request.
        View requested = ((Fragment) status.getItems().get(0)).getView();
        TestSupport.await(() -> rowsNow(requested) != null && rowsNow(requested).getCount() == 1);
        assertEquals(1, rows(requested).getCount());
    }

    @Test
    public void registrationRefusesAMobileInUseAndSendsADisabledAccountWithoutRights() throws Exception {
        addSub("seller01", "01011112222", "김직원", false, true);
        home("seller01", "pass1234");
        MemberSubRegModActivity_ form = Robolectric.buildActivity(MemberSubRegModActivity_.class).setup().get();
        // The mobile is already in use, but the button becomes enabled once a name is also typed;
        // the refusal comes from the server.
        type(form, R.id.mobileEvg, "01011112222");
        assertFalse(form.findViewById(R.id.regModBtn).isEnabled());
        type(form, R.id.nameEvg, "최직원");
        assertTrue(form.findViewById(R.id.regModBtn).isEnabled());

        // main authority turns the cancel right on and holds it there
        form.findViewById(R.id.commonAuthSvg).findViewById(R.id.switchIv).performClick();
        // Tapping the cancel switch twice while main authority is on shows the toast asking to
        // turn common authority off first.
        form.findViewById(R.id.paymentCancelSvg).findViewById(R.id.switchIv).performClick();
        form.findViewById(R.id.paymentCancelSvg).findViewById(R.id.switchIv).performClick();
        assertTrue(ShadowToast.showedToast("공동권한을 OFF로 변경 후 진행해주세요."));
        // The duplicate mobile is refused, the failure toast shows, and the store still holds one
        // sub-account.
        form.findViewById(R.id.regModBtn).performClick();
        TestSupport.await(() -> ShadowToast.showedToast(app.getString(R.string.regsitMemberSubFail)));
        assertTrue(ShadowToast.showedToast(app.getString(R.string.regsitMemberSubFail)));
        assertEquals(1, server.store.subsOf("seller01").size());

        // Turning use off hides both authority rows. The new sub-account is then stored disabled
        // and without rights, even though main authority had been switched on.
        form.findViewById(R.id.subMemberUseSvg).findViewById(R.id.switchIv).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.commonAuthLl).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.cancelAuthLl).getVisibility());
        type(form, R.id.mobileEvg, "01099990000");
        form.findViewById(R.id.regModBtn).performClick();
        TestSupport.await(() -> server.store.subsOf("seller01").size() == 2);
        CpMemberSub added = server.store.subsOf("seller01").get(1);
        assertEquals("01099990000", added.getMemberID());
        assertFalse(added.isUseEnable());
        assertFalse(added.isMainAuth());
        assertFalse(added.isCancelAuth());
    }

    @Test
    public void aDisabledSubAccountIsToldSoAndLoggedOut() throws Exception {
        // The sub-account has main authority but is disabled, and it logs in with its own mobile
        // and the sub1234 password.
        addSub("seller01", "01011112222", "김직원", true, false);
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        ((EditText) login.findViewById(R.id.idEt)).setText("01011112222");
        ((EditText) login.findViewById(R.id.pwEt)).setText("sub1234");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        login.findViewById(R.id.login).performClick();

        // The notice is picked out by its TextDialog type from all dialogs shown, rather than
        // taken as the latest dialog.
        TestSupport.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(TextDialog.class::isInstance));
        Dialog notice = ShadowDialog.getShownDialogs().stream().filter(TextDialog.class::isInstance).findFirst().get();
        assertEquals(app.getString(R.string.isUnuse), ((TextView) notice.findViewById(R.id.subTitleTv)).getText().toString());
        // the suspended account gets no further than the notice
        assertNull(next(SellerMainActivity_.class));
        ((LinearLayout) notice.findViewById(R.id.common_dialog_button_layer)).getChildAt(0).performClick();
        assertTrue(AccountInfo.getInstance(app).getDecryptedToken() == null
                || AccountInfo.getInstance(app).getDecryptedToken().isEmpty());
    }
}
