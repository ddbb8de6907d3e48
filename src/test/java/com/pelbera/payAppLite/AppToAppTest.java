/*
 * Drives the three bridge activities with view intents whose URI query carries another app's
 * request, against an AppServer started for each test. Each test checks the screen started next,
 * the dialog shown, what the server store holds or the URI handed back to the caller. setUp seeds
 * seller01 with a plain-digit company number and a company user token that maps to it, and grants
 * the camera. Results sent back are caught by handedBack, which turns the app's System.exit into a
 * SecurityException so the test survives the close and can read the intent started just before it.
 */
package com.pelbera.payAppLite;

import static com.pelbera.payAppLite.TestSupport.latestDialog;
import static com.pelbera.payAppLite.TestSupport.open;
import static com.pelbera.payAppLite.TestSupport.press;
import static com.pelbera.payAppLite.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.account.AccountInfo;
import app.prefs.ServerUrlPrefs;
import app.prefs.SystemPrefs;
import app.goods.ContextPaymentDataSingleton;
import app.goods.PaymentDataSingleton;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.embed.CpMemberCompany;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.embed.DelegateMemberInfo;
import com.pelbera.core.model.data.payment.embed.PaymentAdjust;
import com.pelbera.core.model.data.payment.embed.PaymentGoodInfo;
import com.pelbera.core.model.data.payment.embed.PaymentInfo;
import com.pelbera.core.model.data.payment.embed.PaymentPrice;
import com.pelbera.core.model.data.payment.embed.PaymentResultInfo;
import com.pelbera.core.model.data.payment.embed.PaymentTotalStatus;
import com.pelbera.core.model.data.payment.types.PayMethod;
import com.pelbera.core.model.data.payment.types.PaySubMethod;
import com.pelbera.core.model.data.payment.types.PayWayType;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.model.types.CpMemberType;
import com.pelbera.payAppLite.paymentLib.apppos.AppPosResultHandler;
import com.pelbera.payAppLite.ui.view.appToApp.BridgeAppPosActivity_;
import com.pelbera.payAppLite.ui.view.appToApp.BridgeCompanyActivity_;
import com.pelbera.payAppLite.ui.view.appToApp.BridgeDelegateActivity_;
import com.pelbera.payAppLite.ui.view.seller.adjustState.AdjustStatusActivity_;
import com.pelbera.payAppLite.ui.view.seller.payment.CardPaymentActivity_;
import com.pelbera.payAppLite.ui.view.seller.payment.PaymentCompleteActivity_;
import com.pelbera.payAppLite.ui.view.seller.paymentStatus.PaymentDetailActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.AppServer;

import java.security.Permission;
import java.util.Date;

/** Payments, cancels and settlement views that another app asks for through the three bridge screens. */
@RunWith(RobolectricTestRunner.class)
public class AppToAppTest {
    /**
     * Base of the delegated payment request, with no goodsPrice and no phone, so each test appends
     * the price it needs; the hyphenated company number here is matched to the seller stored as
     * 1234567890 in setUp.
     */
    private static final String PAY = "reqType=PAYMENT&memberID=seller01&companyNum=123-45-67890"
            + "&delegateMemberID=staff7&delegateMemberName=김대리&goodsName=커피원두&returnURI=caller://result";
    /**
     * Fresh per test from setUp and stopped in tearDown; the tests seed and read its store
     * directly.
     */
    private AppServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // The stored number has no hyphens; in the tests below, PAY's "123-45-67890" and the
        // cancel requests' "1234567890" both reach this seller, while "999" does not.
        CpMemberCompany company = new CpMemberCompany();
        company.setCompanyNo("1234567890");
        server.store.addMember(CpMemberType.SELLER, "seller01", "pass1234", "행복상점", "01012345678").setCompany(company);
        // The company bridge logs in by this token; another token, such as "someone-else", finds
        // no linked member.
        server.store.joongnaUserTokens.put("jg-user-1", "seller01");
        app = RuntimeEnvironment.getApplication();
        // Granted for all tests; the App-POS test withdraws it so that the bridge has to ask.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The intent another app sends: the bridge screen, with its request in the URI's query. */
    private Intent request(Class<? extends Activity> bridge, String query) {
        // setClass sends the intent straight to the given bridge, whatever filters the manifest
        // declares; the bridge reads its request from the URI's query.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("caller://request?" + query)).setClass(app, bridge);
    }

    /**
     * Waits until some activity start has been recorded, then removes it from the queue with
     * getNextStartedActivity, so a second call returns the start after it; peek alone would leave
     * it in place.
     */
    private Intent next() throws InterruptedException {
        TestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The message of the latest dialog shown, once one with the expected start shows. */
    private String dialogText(String start) throws InterruptedException {
        // Refusals that need the server show their dialog only after a round trip, so this polls
        // until the message starts with the expected text; with no dialog the text is "" and the
        // wait goes on for any non-empty start.
        TestSupport.await(() -> dialogText().startsWith(start));
        return dialogText();
    }

    private String dialogText() {
        Dialog dialog = latestDialog();
        // A dialog without the subtitle view, or no dialog at all, reads as "", so callers
        // comparing prefixes get false instead of a NullPointerException.
        TextView text = dialog == null ? null : dialog.findViewById(R.id.subTitleTv);
        return text == null ? "" : text.getText().toString();
    }

    /** The intent the app hands back to its caller when the action closes it (closeApp's System.exit is stopped here). */
    private Intent handedBack(Runnable action) {
        // The manager in place is kept and put back in finally, so later tests run without the
        // exit trap.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allows each permission check, so that only exit is refused and putting the old
            // manager back in finally is not blocked.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // Turns System.exit into an exception that unwinds the action back to the catch
                // below, leaving the JVM running.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            // Reached only when the action returned without exiting; its AssertionError is not a
            // SecurityException, so it passes the catch and fails the test.
            fail("the app did not close");
        } catch (SecurityException exit) {
            // closed after handing the result on
        } finally {
            System.setSecurityManager(before);
        }
        // The intent the app started for its caller before exiting; it is still queued because
        // nothing consumed it.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void delegatedPaymentIsApprovedAndItsResultGoesBackToTheCaller() throws Exception {
        // Otherwise the card guide would open on top of the card payment screen first, as
        // CardPaymentTest's guide test shows.
        new SystemPrefs(app).isShowPaymentInfo().put(false);
        BridgeDelegateActivity_ bridge = Robolectric.buildActivity(BridgeDelegateActivity_.class,
                request(BridgeDelegateActivity_.class, PAY + "&goodsPrice=15000")).setup().get();
        // The delegated bridge only forwards: card payment is the next screen.
        CardPaymentActivity_ card = open(CardPaymentActivity_.class);
        assertTrue(bridge.isFinishing());
        // Same typed-card entry as CardPaymentTest; 15000 is below both the signature and the
        // phone amounts seen there, so approval goes straight to completion.
        CardPaymentTest.payByTypedCard(card, "4111111111111111", "12", "39");

        PaymentCompleteActivity_ done = open(PaymentCompleteActivity_.class);
        // The completion screen fills in after its server call, so the check waits for the price
        // text first.
        TestSupport.await(() -> !text(done, R.id.goodsPriceTv).isEmpty());
        assertEquals("VISA ****-****-****-1111", text(done, R.id.cardNumTv));
        // The store's first payment is the one just approved; its id, order number and receipt URL
        // vary per run, so the expected URI is built from it.
        CpPayment payment = server.store.payments.get(0);
        assertEquals(PaymentHostType.DELEGATE, payment.getHostType());
        assertEquals("김대리", payment.getDeleMember().getName());
        Intent back = handedBack(() -> done.findViewById(R.id.closeBtn).performClick());
        // Checked by prefix because completeDate, the last field, is the time of approval; cardNum
        // carries only the last four digits of 4111111111111111.
        assertTrue(back.getDataString(), back.getDataString().startsWith("caller://result?resultCode=0000&reqType=PAYMENT"
                + "&paymentID=" + payment.getId() + "&orderNo=" + payment.getOrderNo() + "&price=15000&goodName=커피원두"
                + "&delegateMemberID=staff7&cardNum=1111&cstUrl=" + payment.getResultInfo().getCstUrl() + "&completeDate="));

        // Paid without the buyer's phone: its cancel opens the payment's detail all the same.
        Robolectric.buildActivity(BridgeDelegateActivity_.class, request(BridgeDelegateActivity_.class, "reqType=CANCEL"
                + "&memberID=seller01&companyNum=1234567890&delegateMemberID=staff7&paymentID=" + payment.getId()
                + "&orderNo=" + payment.getOrderNo() + "&returnURI=caller://result")).setup();
        // The plain-digit company number is accepted here although the payment was made with the
        // hyphenated one.
        PaymentDetailActivity_ detail = open(PaymentDetailActivity_.class);
        // The amount shows with a thousands separator once the detail has loaded from the server.
        TestSupport.await(() -> text(detail, R.id.moneyTv).equals("15,000"));
        assertEquals(View.GONE, detail.findViewById(R.id.phoneNumberTrg).getVisibility());
    }

    @Test
    public void delegatedCancelCancelsThePaymentAndItsResultGoesBackToTheCaller() throws Exception {
        // A payment seeded straight into the store, shaped like a delegated card payment: delegate
        // staff7, VISA ending 1111, quota "1", priced 15000 and already completed, so the bridge
        // can cancel it without an approval in this test.
        DelegateMemberInfo delegate = new DelegateMemberInfo();
        delegate.setMemberID("staff7");
        PaymentResultInfo result = new PaymentResultInfo();
        result.setCcname("VISA");
        result.setCardNum("1111");
        result.setCardQuota("1");
        CpPayment payment = new CpPayment().setId("pay-77").setOrderNo("A-1").setHostType(PaymentHostType.DELEGATE)
                .setMember(new SimpleCpMember(server.store.member("seller01"))).setDeleMember(delegate)
                .setPriceInfo(new PaymentPrice(15000)).setGoodInfo(new PaymentGoodInfo("커피원두", 15000L, 1, true, null))
                .setPaymentInfo(new PaymentInfo(PayMethod.CARD, PayWayType.NON_AUTH_KEYIN, PaySubMethod.NON_AUTH_KEYIN, null))
                .setResultInfo(result).setTotalStatus(new PaymentTotalStatus().init().setCompleteDate(new Date()))
                .setAdjust(new PaymentAdjust().init());
        server.store.payments.add(payment);

        // A CANCEL request carries no price or phone; it names the payment by paymentID and
        // orderNo, here the seeded pay-77 and A-1.
        Robolectric.buildActivity(BridgeDelegateActivity_.class, request(BridgeDelegateActivity_.class,
                "reqType=CANCEL&memberID=seller01&companyNum=1234567890&delegateMemberID=staff7"
                        + "&paymentID=pay-77&orderNo=A-1&returnURI=caller://result")).setup();
        PaymentDetailActivity_ detail = open(PaymentDetailActivity_.class);
        TestSupport.await(() -> text(detail, R.id.moneyTv).equals("15,000"));
        // The cancel button opens a confirmation that is accepted next.
        detail.findViewById(R.id.paymentCancelBtn).performClick();
        press("확인");
        TextView state = detail.findViewById(R.id.paymentStateTrg).findViewById(R.id.content1Tv);
        // The state row changes once the server has answered, so the test waits for the canceled
        // label before reading the stored state.
        TestSupport.await(() -> state.getText().toString().equals(app.getString(R.string.canceled)));
        // The seeded object itself carries the new state, because the store holds that instance.
        assertEquals(PaymentState.CANCEL, payment.getTotalStatus().getState());

        // Closing the detail screen after a bridged cancel hands the result back and exits, like
        // the completion screen after a bridged payment.
        Intent back = handedBack(() -> detail.findViewById(R.id.closeBtn).performClick());
        assertTrue(back.getDataString(), back.getDataString().startsWith("caller://result?resultCode=0000&reqType=CANCEL"
                + "&paymentID=pay-77&orderNo=A-1&price=15000&goodName=커피원두&delegateMemberID=staff7&cardNum=1111"));
        // cancelDate is the time of the cancel, so only its presence is checked.
        assertTrue(back.getDataString().contains("&cancelDate="));
    }

    @Test
    public void delegatedPaymentTakesItsReturnAddressUnderReturnURL() throws Exception {
        Robolectric.buildActivity(BridgeDelegateActivity_.class, request(BridgeDelegateActivity_.class,
                PAY.replace("returnURI", "returnURL") + "&goodsPrice=15000")).setup();
        // Reaching card payment shows the request was accepted with returnURL alone.
        assertEquals(CardPaymentActivity_.class.getName(), next().getComponent().getClassName());
        assertEquals("caller://result", ContextPaymentDataSingleton.getInstanceForContext(app).getReturnURL());
    }

    @Test
    public void delegatedPaymentRefusesBadDataAndUnknownMembers() throws Exception {
        // 999 is refused with the goods-price prompt; it is read without waiting, so this dialog
        // is up by the end of setup.
        Robolectric.buildActivity(BridgeDelegateActivity_.class,
                request(BridgeDelegateActivity_.class, PAY + "&goodsPrice=999")).setup();
        assertTrue(dialogText().startsWith(app.getString(R.string.inputGoodsPrice)));

        Robolectric.buildActivity(BridgeDelegateActivity_.class,
                request(BridgeDelegateActivity_.class, PAY + "&goodsPrice=100000")).setup();
        // 100000 asks for a phone, which PAY does not carry; CardPaymentTest shows the same prompt
        // from the basket at that amount.
        assertTrue(dialogText().startsWith(app.getString(R.string.inputPhone)));

        // A company number of 999 does not belong to seller01; this check needs the server (an
        // unreachable server gives the same message below), so its dialog is awaited while the
        // first two are not.
        Robolectric.buildActivity(BridgeDelegateActivity_.class,
                request(BridgeDelegateActivity_.class, PAY.replace("123-45-67890", "999") + "&goodsPrice=5000")).setup();
        assertEquals(app.getString(R.string.paymentVaildateMemberError),
                dialogText(app.getString(R.string.paymentVaildateMemberError)));
        // None of the three requests started a screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void companyPaymentLogsTheUserInByItsTokenAndOpensCardPayment() throws Exception {
        // The company bridge gets no memberID: it logs in by userToken, then fills the shared
        // payment data from the query before opening card payment.
        Robolectric.buildActivity(BridgeCompanyActivity_.class, request(BridgeCompanyActivity_.class,
                "reqType=PAYMENT&companyType=JOONGNA&userToken=jg-user-1&goodsName=중고자전거&goodsPrice=150000"
                        + "&phone=010-2222-3333&returnURL=caller://done")).setup();

        Intent card = next();
        assertEquals(CardPaymentActivity_.class.getName(), card.getComponent().getClassName());
        // Login by jg-user-1 made seller01 the current account.
        assertEquals("seller01", AccountInfo.getInstance(app).getMember().getMemberID());
        PaymentDataSingleton cart = ContextPaymentDataSingleton.getInstanceForContext(app);
        assertEquals(CompanyType.JOONGNA, cart.getPaymentData().getCompanyType());
        assertEquals("중고자전거", cart.getGoodsTitle());
        assertEquals(150000, cart.getTotalPrice());
        // The phone is kept as sent, hyphens included.
        assertEquals("010-2222-3333", cart.getPaymentData().getMobile());
        assertEquals("caller://done", cart.getReturnURL());
    }

    @Test
    public void companyPaymentReportsAnUnknownTypeAndAMissingPrice() throws Exception {
        // The shared rest of the query, complete on its own; each request below adds one bad
        // field.
        String payment = "companyType=JOONGNA&userToken=jg-user-1&goodsName=중고자전거&returnURL=caller://done";
        // Lower-case "payment" is not taken as a request type, so the message names reqType.
        Robolectric.buildActivity(BridgeCompanyActivity_.class, request(BridgeCompanyActivity_.class,
                "reqType=payment&goodsPrice=15000&" + payment)).setup();
        // The essential-input message is formatted with the field name; the wait is on its common
        // start and the check on the full expected prefix.
        assertTrue(dialogText("필수").startsWith(app.getString(R.string.essentialInputVal, "reqType")));

        // A price that is not a number is reported as a missing goodsPrice.
        Robolectric.buildActivity(BridgeCompanyActivity_.class, request(BridgeCompanyActivity_.class,
                "reqType=PAYMENT&goodsPrice=만오천원&" + payment)).setup();
        assertTrue(dialogText("필수").startsWith(app.getString(R.string.essentialInputVal, "goodsPrice")));
        // Neither request started a screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void requestsThatCannotReachTheServerAreReported() throws Exception {
        // Port 1 on the loopback address refuses connections, so the server calls of both bridges
        // below fail.
        new ServerUrlPrefs(app).getBaseUrl().put("http://127.0.0.1:1");
        Robolectric.buildActivity(BridgeCompanyActivity_.class, request(BridgeCompanyActivity_.class,
                "reqType=ADJUST&companyType=JOONGNA&userToken=jg-user-1")).setup();
        // The company bridge reports the failed token login with the login error.
        assertEquals(app.getString(R.string.loginError), dialogText(app.getString(R.string.loginError)));

        Robolectric.buildActivity(BridgeDelegateActivity_.class,
                request(BridgeDelegateActivity_.class, PAY + "&goodsPrice=5000")).setup();
        // The delegated bridge reports an unreachable server with the same message as an unknown
        // member.
        assertEquals(app.getString(R.string.paymentVaildateMemberError),
                dialogText(app.getString(R.string.paymentVaildateMemberError)));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void companySettlementOpensSettlementStatusAndAnUnknownUserIsRefused() throws Exception {
        // ADJUST needs only the company type and token; it opens the settlement status screen and
        // passes the company type on as a serializable extra.
        Robolectric.buildActivity(BridgeCompanyActivity_.class, request(BridgeCompanyActivity_.class,
                "reqType=ADJUST&companyType=JOONGNA&userToken=jg-user-1")).setup();
        Intent adjust = next();
        assertEquals(AdjustStatusActivity_.class.getName(), adjust.getComponent().getClassName());
        assertEquals(CompanyType.JOONGNA, adjust.getSerializableExtra("companyType"));

        // An unknown token is refused with a dialog and no screen.
        Robolectric.buildActivity(BridgeCompanyActivity_.class, request(BridgeCompanyActivity_.class,
                "reqType=ADJUST&companyType=JOONGNA&userToken=someone-else")).setup();
        // Waiting on the message's start is enough, since it is the only dialog expected here.
        assertEquals("연결된 회원을 찾을 수 없습니다.", dialogText("연결된"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void appPosResultAsksForTheCameraThenHandsTheIntentToItsHandler() throws Exception {
        // Denied first so the bridge has to ask for the camera.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // A result URI of the kind the App-POS side sends back; the manifest resolves it to this
        // bridge, which the first check proves.
        Intent result = new Intent(Intent.ACTION_VIEW, Uri.parse("ciderpay://apppos_result?resultCode=0000&price=15000"));
        assertEquals(BridgeAppPosActivity_.class.getName(),
                app.getPackageManager().resolveActivity(result, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);

        BridgeAppPosActivity_ bridge = Robolectric.buildActivity(BridgeAppPosActivity_.class, result).setup().get();
        // The bridge explains first in an alert; its positive button leads to the permission
        // request.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.await(() -> shadowOf(bridge).getLastRequestedPermission() != null);
        // 1000 is the request code the bridge uses, and the same code is passed back by hand
        // below.
        assertEquals(1000, shadowOf(bridge).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        try {
            // The permission result is delivered by calling the callback directly, with the camera
            // granted.
            bridge.onRequestPermissionsResult(1000, new String[] {Manifest.permission.CAMERA},
                    new int[] {PackageManager.PERMISSION_GRANTED});
            fail("the App-POS result handler is a stub that only throws");
        } catch (NullPointerException stub) {
            assertEquals(AppPosResultHandler.class.getName(), stub.getStackTrace()[0].getClassName());
        }
    }
}
