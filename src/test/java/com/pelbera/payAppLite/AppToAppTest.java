package com.pelbera.payAppLite;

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
import android.widget.TextView;

import app.account.AccountInfo;
import app.goods.ContextPaymentDataSingleton;
import app.goods.PaymentDataSingleton;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.embed.CpMemberCompany;
import com.pelbera.core.model.types.CpMemberType;
import com.pelbera.payAppLite.paymentLib.apppos.AppPosResultHandler;
import com.pelbera.payAppLite.ui.view.appToApp.BridgeAppPosActivity_;
import com.pelbera.payAppLite.ui.view.appToApp.BridgeCompanyActivity_;
import com.pelbera.payAppLite.ui.view.appToApp.BridgeDelegateActivity_;
import com.pelbera.payAppLite.ui.view.seller.adjustState.AdjustStatusActivity_;
import com.pelbera.payAppLite.ui.view.seller.payment.CardPaymentActivity_;
import com.pelbera.payAppLite.ui.view.seller.paymentStatus.PaymentDetailActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

/** Payments, cancels and settlement views that another app asks for through the three bridge screens. */
@RunWith(RobolectricTestRunner.class)
public class AppToAppTest {
    private static final String PAY = "reqType=PAYMENT&memberID=seller01&companyNum=123-45-67890"
            + "&delegateMemberID=staff7&delegateMemberName=김대리&goodsName=커피원두&returnURI=caller://result";
    private AppServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        CpMemberCompany company = new CpMemberCompany();
        company.setCompanyNo("1234567890");
        server.store.addMember(CpMemberType.SELLER, "seller01", "pass1234", "행복상점", "01012345678").setCompany(company);
        server.store.joongnaUserTokens.put("jg-user-1", "seller01");
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The intent another app sends: the bridge screen, with its request in the URI's query. */
    private Intent request(Class<? extends Activity> bridge, String query) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("caller://request?" + query)).setClass(app, bridge);
    }

    private Intent next() throws InterruptedException {
        TestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The message of the latest dialog shown, once one with the expected start shows. */
    private String dialogText(String start) throws InterruptedException {
        TestSupport.await(() -> dialogText().startsWith(start));
        return dialogText();
    }

    private String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(R.id.subTitleTv);
        return text == null ? "" : text.getText().toString();
    }

    @Test
    public void delegatedPaymentIsCheckedThenOpensCardPaymentWithTheRequest() throws Exception {
        BridgeDelegateActivity_ bridge = Robolectric.buildActivity(BridgeDelegateActivity_.class,
                request(BridgeDelegateActivity_.class, PAY + "&goodsPrice=60000&halbu=3")).setup().get();

        Intent card = next();
        assertEquals(CardPaymentActivity_.class.getName(), card.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, card.getFlags());
        assertTrue(bridge.isFinishing());
        PaymentDataSingleton cart = ContextPaymentDataSingleton.getInstanceForContext(app);
        assertEquals("커피원두", cart.getGoodsTitle());
        assertEquals(60000, cart.getTotalPrice());
        assertEquals(CompanyType.APPTOAPP, cart.getPaymentData().getCompanyType());
        assertEquals(Integer.valueOf(3), cart.getPaymentData().getCardQuota());
        assertEquals("caller://result", cart.getReturnURL());
        assertEquals("staff7", cart.getAppToAppPaymentData().getDelegateMemberID());
    }

    @Test
    public void delegatedCancelOpensThePaymentDetailForIt() throws Exception {
        Robolectric.buildActivity(BridgeDelegateActivity_.class, request(BridgeDelegateActivity_.class,
                "reqType=CANCEL&memberID=seller01&companyNum=1234567890&delegateMemberID=staff7"
                        + "&paymentID=pay-77&orderNo=A-1&returnURI=caller://result")).setup();

        Intent detail = next();
        assertEquals(PaymentDetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals(CompanyType.APPTOAPP, detail.getSerializableExtra("companyType"));
        assertEquals("pay-77", detail.getStringExtra("appToAppPaymentID"));
        assertEquals("staff7", detail.getStringExtra("appToAppDelegateMemberID"));
        assertEquals("seller01", detail.getStringExtra("appToAppMemberID"));
        assertEquals("caller://result", detail.getStringExtra("appToAppReturnURL"));
    }

    @Test
    public void delegatedPaymentRefusesBadDataAndUnknownMembers() throws Exception {
        Robolectric.buildActivity(BridgeDelegateActivity_.class,
                request(BridgeDelegateActivity_.class, PAY + "&goodsPrice=999")).setup();
        assertTrue(dialogText().startsWith(app.getString(R.string.inputGoodsPrice)));

        Robolectric.buildActivity(BridgeDelegateActivity_.class,
                request(BridgeDelegateActivity_.class, PAY + "&goodsPrice=100000")).setup();
        assertTrue(dialogText().startsWith(app.getString(R.string.inputPhone)));

        Robolectric.buildActivity(BridgeDelegateActivity_.class,
                request(BridgeDelegateActivity_.class, PAY.replace("123-45-67890", "999") + "&goodsPrice=5000")).setup();
        assertEquals(app.getString(R.string.paymentVaildateMemberError),
                dialogText(app.getString(R.string.paymentVaildateMemberError)));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void companyPaymentLogsTheUserInByItsTokenAndOpensCardPayment() throws Exception {
        Robolectric.buildActivity(BridgeCompanyActivity_.class, request(BridgeCompanyActivity_.class,
                "reqType=PAYMENT&companyType=JOONGNA&userToken=jg-user-1&goodsName=중고자전거&goodsPrice=150000"
                        + "&phone=010-2222-3333&returnURL=caller://done")).setup();

        Intent card = next();
        assertEquals(CardPaymentActivity_.class.getName(), card.getComponent().getClassName());
        assertEquals("seller01", AccountInfo.getInstance(app).getMember().getMemberID());
        PaymentDataSingleton cart = ContextPaymentDataSingleton.getInstanceForContext(app);
        assertEquals(CompanyType.JOONGNA, cart.getPaymentData().getCompanyType());
        assertEquals("중고자전거", cart.getGoodsTitle());
        assertEquals(150000, cart.getTotalPrice());
        assertEquals("010-2222-3333", cart.getPaymentData().getMobile());
        assertEquals("caller://done", cart.getReturnURL());
    }

    @Test
    public void companySettlementOpensSettlementStatusAndAnUnknownUserIsRefused() throws Exception {
        Robolectric.buildActivity(BridgeCompanyActivity_.class, request(BridgeCompanyActivity_.class,
                "reqType=ADJUST&companyType=JOONGNA&userToken=jg-user-1")).setup();
        Intent adjust = next();
        assertEquals(AdjustStatusActivity_.class.getName(), adjust.getComponent().getClassName());
        assertEquals(CompanyType.JOONGNA, adjust.getSerializableExtra("companyType"));

        Robolectric.buildActivity(BridgeCompanyActivity_.class, request(BridgeCompanyActivity_.class,
                "reqType=ADJUST&companyType=JOONGNA&userToken=someone-else")).setup();
        assertEquals("연결된 회원을 찾을 수 없습니다.", dialogText("연결된"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void appPosResultAsksForTheCameraThenHandsTheIntentToItsHandler() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        Intent result = new Intent(Intent.ACTION_VIEW, Uri.parse("ciderpay://apppos_result?resultCode=0000&price=15000"));
        assertEquals(BridgeAppPosActivity_.class.getName(),
                app.getPackageManager().resolveActivity(result, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);

        BridgeAppPosActivity_ bridge = Robolectric.buildActivity(BridgeAppPosActivity_.class, result).setup().get();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.await(() -> shadowOf(bridge).getLastRequestedPermission() != null);
        assertEquals(1000, shadowOf(bridge).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        try {
            bridge.onRequestPermissionsResult(1000, new String[] {Manifest.permission.CAMERA},
                    new int[] {PackageManager.PERMISSION_GRANTED});
            fail("the App-POS result handler is a stub that only throws");
        } catch (NullPointerException stub) {
            assertEquals(AppPosResultHandler.class.getName(), stub.getStackTrace()[0].getClassName());
        }
    }
}
