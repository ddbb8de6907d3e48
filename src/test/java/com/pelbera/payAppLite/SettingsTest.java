/*
 * Exercises the settings screen and each screen its rows open, against an in-process AppServer,
 * after logging in as seller01 and touching seller home's gear. Each test acts as a user would,
 * through clicks, typed text and dialog buttons, then checks both the screen that follows and what
 * the server's store recorded. The app runs its calls on the AndroidAnnotations background
 * executor, so every step that may start server work is followed by settle, which waits until that
 * executor and the main looper are both quiet. pickAddress completes the address web page by
 * calling its JavaScript bridge directly, then returns the page's result to the screen that asked
 * for it.
 */
package com.pelbera.payAppLite;

import static com.pelbera.payAppLite.TestSupport.home;
import static com.pelbera.payAppLite.TestSupport.latestDialog;
import static com.pelbera.payAppLite.TestSupport.login;
import static com.pelbera.payAppLite.TestSupport.next;
import static com.pelbera.payAppLite.TestSupport.text;
import static com.pelbera.payAppLite.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import app.account.AccountInfo;

import com.pelbera.core.model.data.cardReaderOrder.CardReaderOrder;
import com.pelbera.core.model.data.embed.CpMemberCompany;
import com.pelbera.core.model.data.embed.CpMemberPersonal;
import com.pelbera.core.model.data.embed.CpMemberTree;
import com.pelbera.core.model.data.embed.CpMemberTreeItem;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.member.embed.CpAdjustDocument;
import com.pelbera.core.model.data.member.type.RemotePayNameType;
import com.pelbera.core.model.data.system.CompanyInfo;
import com.pelbera.core.model.types.BusinessType;
import com.pelbera.core.model.types.CpMemberType;
import com.pelbera.core.model.types.TaxType;
import com.pelbera.payAppLite.model.data.member.type.MemberLeaveReasonType;
import com.pelbera.payAppLite.ui.view.ChangeSeverUrlActivity_;
import com.pelbera.payAppLite.ui.view.SplashActivity_;
import com.pelbera.payAppLite.ui.view.seller.BlockChangeInfoActivity_;
import com.pelbera.payAppLite.ui.view.seller.BlockChangePwdActivity_;
import com.pelbera.payAppLite.ui.view.seller.SellerMainActivity_;
import com.pelbera.payAppLite.ui.view.seller.adjustState.SettingPictureUploadActivity_;
import com.pelbera.payAppLite.ui.view.setting.CardReaderOrderActivity_;
import com.pelbera.payAppLite.ui.view.setting.ChangeInfoActivity_;
import com.pelbera.payAppLite.ui.view.setting.ChangePwdActivity_;
import com.pelbera.payAppLite.ui.view.setting.MemberLeaveActivity_;
import com.pelbera.payAppLite.ui.view.setting.MemberLeaveCompleteActivity_;
import com.pelbera.payAppLite.ui.view.setting.NoticeSettingActivity_;
import com.pelbera.payAppLite.ui.view.setting.PaymentAdjustInfoActivity_;
import com.pelbera.payAppLite.ui.view.setting.PaymentOptionSettingActivity_;
import com.pelbera.payAppLite.ui.view.setting.SettingActivity_;
import com.pelbera.payAppLite.ui.view.setting.UseInfoActivity_;
import com.pelbera.payAppLite.ui.view.webView.AddrActivity_;
import com.pelbera.payAppLite.ui.view.webView.CommonWebActivity_;
import com.pelbera.payAppLite.ui.view.webView.NormalWebActivity_;

import com.squareup.picasso.PicassoProvider;

import org.androidannotations.api.BackgroundExecutor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ThreadPoolExecutor;

/** Settings and the screens its rows open, from seller home's gear after a real login. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private AppServer server;
    private Application app;
    /**
     * The store's member object: tests change it before logging in and read it afterwards to see
     * what the app saved.
     */
    private CpMember seller;

    @Before
    public void setUp() throws Exception {
        // Starts the server with seller01 and its password pass1234 in the store.
        server = TestSupport.startWithSeller();
        // An agent that the seller's tree below names as its parent.
        server.store.addMember(CpMemberType.AGENT, "agent01", "agent1234", "행복대리점", "01055556666");
        seller = server.store.member("seller01");
        // An empty personal record, so the member sent to the app has one.
        seller.setPersonal(new CpMemberPersonal());
        CpMemberTreeItem agent = new CpMemberTreeItem("agent01", "행복대리점", CpMemberType.AGENT);
        // The agent is both the tree's own item and its only parent. The list is wrapped in an
        // ArrayList so it can be changed, unlike the fixed-size list that Arrays.asList returns.
        seller.setTree(new CpMemberTree().setMyTree(agent).setParentMembers(new ArrayList<>(Arrays.asList(agent))));
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Builds the next screen the app opens, which must be of the given class. */
    private <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        // TestSupport.open builds the next started screen, and settling afterwards lets the loads
        // started in create and resume finish before the test reads the screen.
        T activity = TestSupport.open(screen);
        settle();
        return activity;
    }

    /** Runs the main looper until it and the app's background calls are idle. */
    private static void settle() throws InterruptedException {
        // The cast assumes the default executor is a ThreadPoolExecutor, whose active count and
        // queue show any pending work; any other executor would throw ClassCastException here.
        ThreadPoolExecutor background = (ThreadPoolExecutor) BackgroundExecutor.DEFAULT_EXECUTOR;
        int quiet = 0;
        // Needs two quiet rounds in a row, because a background call that ends can post to the
        // main looper, and running that post can start a new call. The 1000 rounds of 5 ms sleeps
        // bound the wait to a little over five seconds, after which the loop ends without failing.
        for (int i = 0; i < 1000 && quiet < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean idle = background.getActiveCount() == 0 && background.getQueue().isEmpty()
                    && shadowOf(Looper.getMainLooper()).isIdle();
            quiet = idle ? quiet + 1 : 0;
            // The sleep gives background threads time to run between checks.
            Thread.sleep(5);
        }
        // A last idle runs anything posted after the final check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen and taps seller home's gear. */
    private SettingActivity_ settings() throws Exception {
        SellerMainActivity_ home = home();
        // A single ACTION_UP at (0, 0) is enough to make the gear open settings; no click is sent.
        home.findViewById(R.id.settingBtn).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        return open(SettingActivity_.class);
    }

    /** Presses the button of the showing dialog that bears the title. */
    private static void press(String title) throws InterruptedException {
        settle();
        ViewGroup buttons = null;
        // Of the dialogs Robolectric has seen shown, the last one in the list that is still
        // showing and has the common button row is used.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.common_dialog_button_layer) != null) {
                buttons = dialog.findViewById(R.id.common_dialog_button_layer);
            }
        }
        // The test fails here when no such dialog is showing.
        assertNotNull(buttons);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button button = (Button) buttons.getChildAt(i);
            // Buttons are matched by their exact text, and the first match returns.
            if (button.getText().toString().equals(title)) {
                button.performClick();
                settle();
                return;
            }
        }
        // Reached only when no button bears that text.
        fail("no button " + title);
    }

    /** Clicks a view the user can use: it must be enabled. */
    private static void click(Activity screen, int id) throws InterruptedException {
        View view = screen.findViewById(id);
        // performClick fires the listener even on a disabled view, so this check stops a test from
        // doing what a user could not.
        assertTrue(view.isEnabled());
        view.performClick();
        settle();
    }

    /** The address page opened by the screen picks an address; its result goes back to the screen. */
    private void pickAddress(Activity screen, String zip, String road, String jibun) throws Exception {
        // The address page must be the next screen started.
        Intent request = next();
        assertEquals(AddrActivity_.class.getName(), request.getComponent().getClassName());
        AddrActivity_ page = Robolectric.buildActivity(AddrActivity_.class, request).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The page must load the server's address page; the bridge below is called the way that
        // page calls it.
        assertEquals(server.url() + "/app/common/addr.html", shadowOf(web).getLastLoadedUrl());
        // The bridge is looked up by the name addr it was registered under.
        Object bridge = shadowOf(web).getJavascriptInterface("addr");
        // Arguments go in as zip, jibun, road, an order that differs from this helper's
        // parameters.
        Method select = bridge.getClass().getMethod("selectAddr", String.class, String.class, String.class);
        // setAccessible lets invoke reach the method even when the bridge's class is not public.
        select.setAccessible(true);
        select.invoke(bridge, zip, jibun, road);
        // Choosing an address sets the result and finishes the page.
        assertTrue(page.isFinishing());
        // Robolectric does not pass results between activities on its own, so this hands the
        // page's result code and data to the screen that asked, through its onActivityResult.
        shadowOf(screen).receiveResult(request, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        settle();
    }

    @Test
    public void settingsShowTheMemberAndOpenEachRowsScreen() throws Exception {
        SettingActivity_ settings = settings();
        // The name and id come from seller01 as it is stored on the server.
        assertEquals("행복상점", text(settings, R.id.nameTv));
        assertEquals("seller01", text(settings, R.id.idTv));

        // rows and screens are parallel arrays: the row at index i must start the screen at the
        // same index.
        int[] rows = {R.id.infoChangeLl, R.id.passwordChangeLl, R.id.bellSettingLl, R.id.paymentAdjustInfoLl,
                R.id.useInfoLl, R.id.plusImageUploadLl, R.id.paymentOptionSettingLl, R.id.cardReaderLl};
        Class<?>[] screens = {ChangeInfoActivity_.class, ChangePwdActivity_.class, NoticeSettingActivity_.class,
                PaymentAdjustInfoActivity_.class, UseInfoActivity_.class, SettingPictureUploadActivity_.class,
                PaymentOptionSettingActivity_.class, CardReaderOrderActivity_.class};
        for (int i = 0; i < rows.length; i++) {
            // Each start is read with next, without building the screen.
            settings.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
        // Five taps on the title bar open the server address change screen.
        for (int tap = 0; tap < 5; tap++) {
            settings.findViewById(R.id.commonTitleBar).performClick();
        }
        assertEquals(ChangeSeverUrlActivity_.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void logoutAsksThenReturnsToTheStart() throws Exception {
        // Logout asks for confirmation first; the dialog's button below carries it out.
        settings().findViewById(R.id.logoutLlBtn).performClick();
        press("확인");

        // Logging out restarts the app at the splash screen and clears the token, which may then
        // be null or empty.
        assertEquals(SplashActivity_.class.getName(), next().getComponent().getClassName());
        String token = AccountInfo.getInstance(app).getDecryptedToken();
        assertTrue(token == null || token.isEmpty());
    }

    @Test
    public void changeInfoConfirmsTheNewMobileByItsCodeAndSavesEmailAndAddress() throws Exception {
        settings().findViewById(R.id.infoChangeLl).performClick();
        // The current mobile is filled in from the member.
        ChangeInfoActivity_ info = open(ChangeInfoActivity_.class);
        assertEquals("01012345678", ((EditText) info.findViewById(R.id.phoneEtg).findViewById(R.id.textEt)).getText().toString());

        // click asserts each control is enabled, so any step the screen has not yet unlocked fails
        // here.
        click(info, R.id.newAuthCodeTv);
        type(info, R.id.phoneCheckEtg, "01098765432");
        // Asks the server to send a code to the new number; the server keeps the code it made in
        // mobileAuthCodes.
        click(info, R.id.checkAuthCodeTv);
        // The request runs in the background, so the test waits until the server has stored the
        // code.
        TestSupport.await(() -> server.store.mobileAuthCodes.containsKey("01098765432"));
        // Types the code the server made, as a user would read it from the message.
        type(info, R.id.phoneAuthCodeEtg, server.store.mobileAuthCodes.get("01098765432"));
        click(info, R.id.AuthCodeTv);
        // Confirms the dialog shown once the code is accepted.
        press("확인");
        type(info, R.id.emailEtg, "happy@mail.test");
        info.findViewById(R.id.addressFindTv).performClick();
        // Passes zip 06236 with road and jibun addresses; the zip and the detail address are
        // checked in the server's details below.
        pickAddress(info, "06236", "서울 강남구 테헤란로 1", "서울 강남구 역삼동 1");
        type(info, R.id.addressDetailEtg, "2층");
        click(info, R.id.saveBtn);

        // Save runs in the background and finishes the screen when done.
        TestSupport.await(info::isFinishing);
        assertTrue(info.isFinishing());
        // The mobile and email land on the member, and the address on the separate details record.
        assertEquals("01098765432", seller.getInfo().getMobile());
        assertEquals("happy@mail.test", seller.getInfo().getEmail());
        assertEquals("06236", server.store.details.get("seller01").getAddrInfo().getZipCode());
        assertEquals("2층", server.store.details.get("seller01").getAddrInfo().getDetailAddr());
    }

    @Test
    public void aCompanyMemberSeesAndSavesItsCompanyFields() throws Exception {
        CpMemberCompany company = new CpMemberCompany();
        company.setCompanyName("행복상사");
        company.setCompanyNo("1234567890");
        company.setCeoName("김행복");
        company.setCompanyTel("0212345678");
        // A company member with a tax type; the info screen then shows company fields instead of
        // the personal name.
        seller.setBusinessType(BusinessType.COMPANY);
        seller.setCompany(company);
        seller.getInfo().setTaxType(TaxType.TAX);
        settings().findViewById(R.id.infoChangeLl).performClick();
        ChangeInfoActivity_ info = open(ChangeInfoActivity_.class);
        // The heading switches to changeInfoComTv for companies.
        assertEquals(app.getString(R.string.changeInfoComTv), text(info, R.id.infoTv));
        assertEquals(View.VISIBLE, info.findViewById(R.id.businessStoreNameEtgLl).getVisibility());
        assertEquals(View.VISIBLE, info.findViewById(R.id.businessTypeVg).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.nameEtgLl).getVisibility());
        // Only the company phone changes; the save must keep the rest, such as the company name
        // checked below.
        type(info, R.id.companyTelEtg, "0298765432");
        click(info, R.id.saveBtn);

        TestSupport.await(info::isFinishing);
        assertEquals("0298765432", seller.getCompany().getCompanyTel());
        assertEquals("행복상사", seller.getCompany().getCompanyName());
    }

    @Test
    public void aWrongCodeDoesNotConfirmTheMobileAndTheServerKeepsTheOldOne() throws Exception {
        settings().findViewById(R.id.infoChangeLl).performClick();
        ChangeInfoActivity_ info = open(ChangeInfoActivity_.class);
        click(info, R.id.newAuthCodeTv);
        type(info, R.id.phoneCheckEtg, "01098765432");
        click(info, R.id.checkAuthCodeTv);
        TestSupport.await(() -> server.store.mobileAuthCodes.containsKey("01098765432"));
        // Picks a code that always differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        String wrong = server.store.mobileAuthCodes.get("01098765432").equals("000000") ? "111111" : "000000";
        type(info, R.id.phoneAuthCodeEtg, wrong);
        click(info, R.id.AuthCodeTv);
        // The server's refusal arrives in the background and shows as the notAuthCode toast.
        TestSupport.await(() -> app.getString(R.string.notAuthCode).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(app.getString(R.string.notAuthCode), ShadowToast.getTextOfLatestToast());
        // No number was marked verified, and the member keeps its old mobile.
        assertTrue(server.store.verifiedMobiles.isEmpty());
        assertEquals("01012345678", seller.getInfo().getMobile());
    }

    @Test
    public void changePasswordTakesTheCurrentOneAndTheNewOneTwice() throws Exception {
        settings().findViewById(R.id.passwordChangeLl).performClick();
        ChangePwdActivity_ screen = open(ChangePwdActivity_.class);
        // Save stays disabled until the fields are filled.
        assertFalse(screen.findViewById(R.id.saveBtn).isEnabled());
        type(screen, R.id.nowPasswordEtg, "pass1234");
        type(screen, R.id.newPasswordEtg, "newpass5678");
        type(screen, R.id.newPassword2Etg, "newpass5678");
        click(screen, R.id.saveBtn);

        TestSupport.await(screen::isFinishing);
        assertEquals(app.getString(R.string.changePwdComplete), ShadowToast.getTextOfLatestToast());
        // Logging in again with the new password shows the server stored it.
        login("seller01", "newpass5678");
        assertEquals(SellerMainActivity_.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void changePasswordRefusesTheSamePasswordAndAWrongCurrentOne() throws Exception {
        settings().findViewById(R.id.passwordChangeLl).performClick();
        ChangePwdActivity_ screen = open(ChangePwdActivity_.class);
        type(screen, R.id.nowPasswordEtg, "pass1234");
        type(screen, R.id.newPasswordEtg, "pass1234");
        type(screen, R.id.newPassword2Etg, "pass1234");
        // A new password equal to the current one is refused with the differentPwd toast.
        click(screen, R.id.saveBtn);
        assertEquals(app.getString(R.string.differentPwd), ShadowToast.getTextOfLatestToast());

        type(screen, R.id.nowPasswordEtg, "guess1234");
        type(screen, R.id.newPasswordEtg, "newpass5678");
        type(screen, R.id.newPassword2Etg, "newpass5678");
        click(screen, R.id.saveBtn);
        // A wrong current password is refused by the server, whose message arrives as a toast
        // after the call.
        TestSupport.await(() -> "현재 비밀번호가 맞지 않습니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("현재 비밀번호가 맞지 않습니다.", ShadowToast.getTextOfLatestToast());
        // The screen stays open for another try.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void paymentOptionsSaveANameOfOnesOwnForPaymentRequests() throws Exception {
        settings().findViewById(R.id.paymentOptionSettingLl).performClick();
        PaymentOptionSettingActivity_ screen = open(PaymentOptionSettingActivity_.class);
        // Opens a dialog with a text field for a name of the member's own.
        screen.findViewById(R.id.writeNameBtn).performClick();
        TestSupport.await(() -> latestDialog() != null);
        ((EditText) latestDialog().findViewById(R.id.paymentMsgTextEt).findViewById(R.id.textEt))
                .setText("행복배달");
        // Confirming puts the name in brackets at the start of writeNameTv.
        press("확인");
        assertTrue(text(screen, R.id.writeNameTv).startsWith("[행복배달]"));
        click(screen, R.id.saveBtn);

        // After saving, the server's payment settings use DIRECT with the typed name.
        TestSupport.await(screen::isFinishing);
        assertEquals(RemotePayNameType.DIRECT, server.store.paymentEnvs.get("seller01").getRemotePayName());
        assertEquals("행복배달", server.store.paymentEnvs.get("seller01").getDirectName());
    }

    @Test
    public void aNameOfOnesOwnLeftEmptyIsRefused() throws Exception {
        settings().findViewById(R.id.paymentOptionSettingLl).performClick();
        PaymentOptionSettingActivity_ screen = open(PaymentOptionSettingActivity_.class);
        screen.findViewById(R.id.writeNameBtn).performClick();
        // Cancelling the dialog leaves no name typed, and the save is then refused with a failure
        // toast.
        press("취소");
        click(screen, R.id.saveBtn);

        TestSupport.await(() -> "결제 옵션 설정 수정을 실패하였습니다.".equals(ShadowToast.getTextOfLatestToast()));
        // The server keeps the SERVICE_NAME option it had.
        assertEquals(RemotePayNameType.SERVICE_NAME, server.store.paymentEnvs.get("seller01").getRemotePayName());
    }

    @Test
    public void leavingFilesTheReasonThenLogsOut() throws Exception {
        settings().findViewById(R.id.infoChangeLl).performClick();
        // Leaving is reached from the info change screen.
        open(ChangeInfoActivity_.class).findViewById(R.id.memberleaveLl).performClick();
        MemberLeaveActivity_ leave = open(MemberLeaveActivity_.class);
        // The agree button stays disabled after a reason is picked, until the leave agreement is
        // also ticked.
        leave.findViewById(R.id.serviceDiscontentBtn).performClick();
        assertFalse(leave.findViewById(R.id.agreeBtn).isEnabled());
        leave.findViewById(R.id.agreeMemberLeaveBtn).performClick();
        click(leave, R.id.agreeBtn);
        // The final confirmation files the request.
        press("확인");

        MemberLeaveCompleteActivity_ complete = open(MemberLeaveCompleteActivity_.class);
        // The server keeps leave requests per member, and the first one carries the chosen reason.
        assertEquals(MemberLeaveReasonType.SERVICE_DISCONTENT, server.store.leaveRequests.get("seller01").get(0).getReasonType());
        // The completion screen's button and then its dialog log out to the splash screen.
        complete.findViewById(R.id.agreeBtn).performClick();
        press("확인");
        assertEquals(SplashActivity_.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void leavingNeedsAReasonPickedAndALeaveOnFileOpensItsCompletion() throws Exception {
        settings().findViewById(R.id.infoChangeLl).performClick();
        ChangeInfoActivity_ info = open(ChangeInfoActivity_.class);
        info.findViewById(R.id.memberleaveLl).performClick();
        MemberLeaveActivity_ leave = open(MemberLeaveActivity_.class);
        // The agreement is ticked, but no reason is picked.
        leave.findViewById(R.id.agreeMemberLeaveBtn).performClick();
        click(leave, R.id.agreeBtn);
        press("확인");
        // A toast asks for a reason, and nothing is filed on the server.
        TestSupport.await(() -> "탈퇴 사유를 선택해 주세요.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("탈퇴 사유를 선택해 주세요.", ShadowToast.getTextOfLatestToast());
        assertFalse(server.store.leaveRequests.containsKey("seller01"));

        // With the low use reason picked, the same steps file the request.
        leave.findViewById(R.id.lowUseBtn).performClick();
        click(leave, R.id.agreeBtn);
        press("확인");
        assertEquals(MemberLeaveCompleteActivity_.class.getName(), next().getComponent().getClassName());
        // With a request on file, the info screen's leave row goes straight to the completion
        // screen.
        info.findViewById(R.id.memberleaveLl).performClick();
        assertEquals(MemberLeaveCompleteActivity_.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void noticeFaqGuideTermsAndPrivacyOpenTheServersPages() throws Exception {
        SettingActivity_ settings = settings();
        settings.findViewById(R.id.noticeLl).performClick();
        // Notices open in the shared web screen, with the server's page passed as the url extra.
        CommonWebActivity_ notice = open(CommonWebActivity_.class);
        assertEquals(server.url() + "/app/cs/notice", notice.getIntent().getStringExtra("url"));
        settings.findViewById(R.id.faqLl).performClick();
        assertEquals(server.url() + "/app/cs/faq", next().getStringExtra("url"));
        settings.findViewById(R.id.useInfoLlBtn).performClick();
        // The usage guide row opens the server's info page.
        assertEquals(server.url() + "/info", next().getStringExtra("url"));

        settings.findViewById(R.id.useInfoLl).performClick();
        // Terms and privacy are rows of a further policy screen, and each opens the plain web
        // screen.
        UseInfoActivity_ policy = open(UseInfoActivity_.class);
        policy.findViewById(R.id.termsLl).performClick();
        Intent terms = next();
        assertEquals(NormalWebActivity_.class.getName(), terms.getComponent().getClassName());
        assertEquals(server.url() + "/etc/remote/terms", terms.getStringExtra("url"));
        policy.findViewById(R.id.privacyLl).performClick();
        assertEquals(server.url() + "/etc/remote/privacy", next().getStringExtra("url"));
    }

    @Test
    public void cardReaderOrderIsRecordedAndListed() throws Exception {
        // Bank details stored under the key the order screen reads; its bank name is shown below.
        server.store.companies.put("CIDERPAY", new CompanyInfo().setCompanyName("사이다페이").setBankName("행복은행")
                .setBankNum("123-45-67890").setBankOwnerName("사이다페이"));
        settings().findViewById(R.id.cardReaderLl).performClick();
        CardReaderOrderActivity_ order = open(CardReaderOrderActivity_.class);
        assertEquals("행복은행", text(order, R.id.bankNameTv));
        // Ordering stays disabled until the form is complete.
        assertFalse(order.findViewById(R.id.reqBuyBtn).isEnabled());
        // One plus tap gives the count of 2 recorded below, so the count starts at 1.
        order.findViewById(R.id.plusIvBtn).performClick();
        type(order, R.id.depositNameEtg, "김행복");
        order.findViewById(R.id.zipCodeLl).performClick();
        // The same address steps as the info change, fed back to the order screen.
        pickAddress(order, "06236", "서울 강남구 테헤란로 1", "서울 강남구 역삼동 1");
        type(order, R.id.detailAddrEtg, "2층");
        click(order, R.id.reqBuyBtn);

        // The order is sent in the background, and the first stored order must belong to seller01.
        TestSupport.await(() -> !server.store.cardReaderOrders.isEmpty());
        CardReaderOrder recorded = server.store.cardReaderOrders.get(0);
        assertEquals("seller01", recorded.getMemberID());
        assertEquals(2, recorded.getCnt());
        assertEquals("2층", recorded.getAddrInfo().getDetailAddr());
        // After ordering, the screen lists the order as one row.
        TestSupport.await(() -> ((ViewGroup) order.findViewById(R.id.orderListLl)).getChildCount() == 1);
        assertEquals(1, ((ViewGroup) order.findViewById(R.id.orderListLl)).getChildCount());
        assertEquals(app.getString(R.string.reqCardReaderComplete), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void extraPicturesFromSettingsAreUploaded() throws Exception {
        // A device creates the providers of its manifest at start; Robolectric leaves this one to the test.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.pelbera.payAppLite.com.squareup.picasso");
        settings().findViewById(R.id.plusImageUploadLl).performClick();
        SettingPictureUploadActivity_ pictures = open(SettingPictureUploadActivity_.class);
        // The required documents section is hidden when pictures are uploaded from settings.
        assertEquals(View.GONE, pictures.findViewById(R.id.importantImageLl).getVisibility());
        GridView grid = pictures.findViewById(R.id.gridView);
        // getView builds the first cell straight from the adapter, as the grid would.
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("추가서류 1", ((TextView) cell.findViewById(R.id.subTitleTv)).getText().toString());
        cell.findViewById(R.id.imageRegistLlBtn).performClick();
        // The picker dialog's first item leads to a pick intent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        // The screen asks for a result, so its intent is read from the for-result queue.
        Intent pick = shadowOf(pictures).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A content URI with nothing behind it until the supplier below gives it bytes.
        Uri photo = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a 40 by 30 bitmap as PNG, so the upload carries real image bytes.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The resolver now returns those bytes whenever the app opens that URI.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png.toByteArray()));
        // Delivers the pick as if the gallery had returned that photo.
        shadowOf(pictures).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        settle();

        // The server records the upload as the seller's first common document, of type ADD, with
        // one file whose id is in the file store.
        CpAdjustDocument extra = server.store.details.get("seller01").getCommonDocuments().get(0);
        assertEquals("ADD", extra.getDocumentType());
        assertEquals(1, extra.getFiles().size());
        assertTrue(server.store.files.containsKey(extra.getFiles().get(0).getFileID()));
        // After the upload the grid holds two cells.
        assertEquals(2, grid.getAdapter().getCount());
    }

    @Test
    public void loginWithInfoMissingAsksForItWithTheMobileConfirmedByItsCode() throws Exception {
        // With mobile, email and service type missing, login opens the blocking info screen
        // instead of the home.
        seller.getInfo().setMobile(null);
        seller.getInfo().setEmail(null);
        seller.getInfo().setServiceType(null);
        login("seller01", "pass1234");
        BlockChangeInfoActivity_ block = open(BlockChangeInfoActivity_.class);
        // Completing stays disabled until all of them are given.
        assertFalse(block.findViewById(R.id.completeBtn).isEnabled());
        type(block, R.id.phoneCheckEtg, "01098765432");
        click(block, R.id.checkAuthCodeTv);
        TestSupport.await(() -> server.store.mobileAuthCodes.containsKey("01098765432"));
        type(block, R.id.phoneAuthCodeEtg, server.store.mobileAuthCodes.get("01098765432"));
        // The code is confirmed the same way as in the info change test.
        click(block, R.id.AuthCodeTv);
        press("확인");
        type(block, R.id.emailEtg, "happy@mail.test");
        // The service type is chosen from a list dialog; row 4 is expected to hold the type
        // checked below.
        block.findViewById(R.id.serviceDivisionBtn).performClick();
        settle();
        ListView types = latestDialog().findViewById(R.id.listView);
        // The row's own button takes the tap, and the row is built through the adapter as the list
        // would build it.
        types.getAdapter().getView(4, null, types).findViewById(R.id.llBtn).performClick();
        settle();
        assertEquals("도소매", text(block, R.id.serviceDivisionTv));
        // Completing saves to the server and moves on to seller home.
        click(block, R.id.completeBtn);

        assertEquals(SellerMainActivity_.class.getName(), next().getComponent().getClassName());
        assertEquals("01098765432", seller.getInfo().getMobile());
        assertEquals("happy@mail.test", seller.getInfo().getEmail());
        assertEquals("도소매", seller.getInfo().getServiceType());
    }

    @Test
    public void aMemberWhoMustChangeItsPasswordSetsTheNewOneTwiceThenGoesOnToItsInfo() throws Exception {
        // The member is flagged as needing a new password.
        seller.getAuth().setRequiredPwdChange(true);
        home();
        // Nothing in the app opens this screen; it is started here in the logged-in state.
        BlockChangePwdActivity_ block = Robolectric.buildActivity(BlockChangePwdActivity_.class).setup().get();
        // Only the new password is asked for, twice; no current one is requested.
        type(block, R.id.newPasswordEtg, "newpass5678");
        type(block, R.id.newDonePasswordEtg, "newpass5678");
        click(block, R.id.nextBtn);

        // The next screen is the blocking info screen, and the flag is cleared on the server.
        assertEquals(BlockChangeInfoActivity_.class.getName(), next().getComponent().getClassName());
        assertEquals("비밀번호가 변경되었습니다.", ShadowToast.getTextOfLatestToast());
        assertFalse(seller.getAuth().isRequiredPwdChange());
    }
}
