/*
 * Robolectric tests that drive the seller's settlement screens against an in-process AppServer,
 * whose store each test seeds and then reads back. setUp starts a fresh server holding the seller
 * "seller01" and keeps that stored member object, which tests change in place before opening a
 * screen. Helpers seed payments, read stored documents, pump the loopers and clock, answer the
 * common dialog and pick a bank from the bank dialog. Each test reaches a screen from seller home
 * or the settings hub and taps through it. It waits with TestSupport.await, then asserts on view
 * text, the next started intent, toasts and the store; tearDown stops the server.
 */
package com.pelbera.payAppLite;

import static com.pelbera.payAppLite.TestSupport.latestDialog;
import static com.pelbera.payAppLite.TestSupport.home;
import static com.pelbera.payAppLite.TestSupport.next;
import static com.pelbera.payAppLite.TestSupport.open;
import static com.pelbera.payAppLite.TestSupport.rows;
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
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.text.Html;
import android.util.Size;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.pelbera.core.model.data.adjust.NextDayWithdraw;
import com.pelbera.core.model.data.common.data.SimpleAttachFile;
import com.pelbera.core.model.data.embed.CpMemberFee;
import com.pelbera.core.model.data.embed.CpOneMemberFee;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.member.data.CpMemberDetail;
import com.pelbera.core.model.data.member.data.CpmServiceState;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.member.embed.CpAdjustDocument;
import com.pelbera.core.model.data.member.embed.CpMemberMsFee;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.embed.PaymentAdjust;
import com.pelbera.core.model.data.payment.embed.PaymentGoodInfo;
import com.pelbera.core.model.data.payment.embed.PaymentInfo;
import com.pelbera.core.model.data.payment.embed.PaymentPrice;
import com.pelbera.core.model.data.payment.embed.PaymentTotalStatus;
import com.pelbera.core.model.data.payment.types.PaymentAdjustState;
import com.pelbera.core.model.types.CpMemberType;
import com.pelbera.core.model.types.CpOneMemberFeeType;
import com.pelbera.core.model.types.RequestProcessState;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.payAppLite.model.data.CommonCode;
import com.pelbera.payAppLite.ui.view.seller.CustomCamera.IDCardCameraActivity_;
import com.pelbera.payAppLite.ui.view.seller.CustomCamera.orientation.GuideOverlayView;
import com.pelbera.payAppLite.ui.view.seller.SellerMainActivity_;
import com.pelbera.payAppLite.ui.view.seller.adjustState.AdjustDetailViewActivity_;
import com.pelbera.payAppLite.ui.view.seller.adjustState.AdjustDocumentActivity_;
import com.pelbera.payAppLite.ui.view.seller.adjustState.AdjustInfoActivity_;
import com.pelbera.payAppLite.ui.view.seller.adjustState.AdjustReadyListActivity_;
import com.pelbera.payAppLite.ui.view.seller.adjustState.AdjustStatusActivity_;
import com.pelbera.payAppLite.ui.view.seller.adjustState.SettingPictureUploadActivity_;
import com.pelbera.payAppLite.ui.view.seller.paymentStatus.PaymentDetailActivity_;
import com.pelbera.payAppLite.ui.view.setting.NextDayAdjustActivity_;
import com.pelbera.payAppLite.ui.view.setting.NextDayAdjustReceiveActivity_;
import com.pelbera.payAppLite.ui.view.setting.PaymentAdjustInfoActivity_;
import com.pelbera.payAppLite.ui.view.setting.SettingActivity_;
import com.pelbera.payAppLite.ui.view.webView.NormalWebActivity_;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import server.AppServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Settlement: status, guide and fee, documents, bank account, fees, next-day settlement; from seller home. */
@RunWith(RobolectricTestRunner.class)
public class SettlementTest {
    /**
     * Started anew for each test; its store is what the app's requests read and write, so tests
     * seed and check state there.
     */
    private AppServer server;
    private Application app;
    /**
     * The member object held in the server's store, not a copy made here; tests that change its
     * service state, fees or bank info change what the app is served.
     */
    private CpMember seller;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startWithSeller();
        // "seller01" is also the key under which the store keeps this seller's details and
        // next-day requests.
        seller = server.store.member("seller01");
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a payment of one item at the given price, with a settlement record holding its state,
     * settled amount, settlement file and settlement date, and adds it to the store.
     */
    private CpPayment pay(String goods, long price, long settled, PaymentAdjustState state, String fileID, Date settledOn) {
        PaymentAdjust adjust = new PaymentAdjust();
        adjust.setAdjustState(state);
        adjust.setAdjustPrice(settled);
        adjust.setAdjustFileID(fileID);
        adjust.setRealAdjustDate(settledOn);
        // The completion time is 10 minus the number of payments already stored, in hours, before
        // now, so payments added in turn come out 10, 9, 8 hours ago and so on. The status test's
        // row indexes rest on this order: 빵 is added before 우유 and 커피 before 케이크, and each is
        // found at row 1.
        CpPayment payment = new CpPayment().setId(UUID.randomUUID().toString()).setMember(new SimpleCpMember(seller))
                .setGoodInfo(new PaymentGoodInfo(goods, price, 1, true, null)).setPriceInfo(new PaymentPrice(price))
                .setPaymentInfo(new PaymentInfo())
                .setTotalStatus(new PaymentTotalStatus().init()
                        .setCompleteDate(new Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(10 - server.store.payments.size()))))
                .setAdjust(adjust);
        // The store's collections are only touched under its lock here, as the other helpers also
        // do.
        synchronized (server.store) {
            server.store.payments.add(payment);
        }
        return payment;
    }

    /** Row i of the list as the list shows it, once the list holds the given number of rows. */
    private View row(View list, int count, int i) throws InterruptedException {
        // The wait covers both the adapter not existing yet and rows still loading; the assertion
        // after it reports the count actually reached.
        TestSupport.await(() -> rows(list) != null && rows(list).getCount() == count);
        assertEquals(count, rows(list).getCount());
        // A null convert view makes the adapter build a fresh row bound to item i, parented to the
        // inner list that CommonListView wraps.
        return rows(list).getView(i, null, ((CommonListView) list).getRefreshableView());
    }

    /** A picture in the app's files, as the gallery hands it back. */
    private Uri picture() throws Exception {
        // The same cache file is rewritten on each call, so every call hands back the same Uri
        // with a fresh 40 by 30 JPEG behind it.
        File file = new File(app.getCacheDir(), "picture.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    private CpAdjustDocument document(String type) {
        synchronized (server.store) {
            // Details are keyed by the member's login; no details, or details without documents,
            // give null, as does a type with no match.
            CpMemberDetail detail = server.store.details.get("seller01");
            return detail == null || detail.getCommonDocuments() == null ? null : detail.getCommonDocuments().stream()
                    .filter(d -> type.equals(d.getDocumentType())).findFirst().orElse(null);
        }
    }

    /** Runs what the camera's own thread and the main thread have been handed, in turn. */
    private static void idleAllLoopers() {
        // Three passes, because work run on one looper can post follow-up work to another, such as
        // a camera thread answering the main thread.
        for (int i = 0; i < 3; i++) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                shadowOf(looper).idle();
            }
        }
    }

    /**
     * Runs the app's threads until the condition holds, the clock moving on as on a device (Picasso hands a
     * loaded picture over after a delay on a thread of its own).
     */
    private static void settle(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 100 ms, so up to 20 simulated seconds; the short real sleep lets
        // background threads run. It returns quietly when time runs out, leaving the caller's
        // assertion to fail.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            idleAllLoopers();
            Thread.sleep(10);
        }
    }

    /** Taps button i of the dialog on top (0 is the first, cancel). */
    private static void answer(int i) {
        ((ViewGroup) latestDialog().findViewById(R.id.common_dialog_button_layer)).getChildAt(i).performClick();
    }

    /** Opens the bank list of the account screen and picks row i, which names the given bank. */
    private static void pickBank(AdjustDocumentActivity_ document, int i, String name) throws InterruptedException {
        // The bank list comes up in a dialog, found afterwards through the shown dialogs.
        document.findViewById(R.id.bankTypeBtn).performClick();
        TestSupport.await(() -> bankList() != null);
        ListView banks = bankList();
        // A row built by the adapter carries its own click handler, so tapping its button works
        // without laying the row out on screen.
        banks.getAdapter().getView(i, null, banks).findViewById(R.id.llBtn).performClick();
        // The chosen bank's name reaches the label only after the pick is handled, hence the wait.
        TestSupport.await(() -> name.equals(text(document, R.id.bankNameTv)));
        assertEquals(name, text(document, R.id.bankNameTv));
    }

    /** The list of the bank dialog on screen, if one shows. */
    private static ListView bankList() {
        // Only dialogs still showing count, and only one that holds a list, so an earlier
        // dismissed or unrelated dialog is passed over.
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .map(d -> (ListView) d.findViewById(R.id.listView)).filter(Objects::nonNull).findFirst().orElse(null);
    }

    private static CommonCode bank(String name) {
        // Only the code value is set; pickBank expects exactly this value to appear as the bank's
        // name on screen.
        CommonCode code = new CommonCode();
        code.setCodeVal(name);
        return code;
    }

    /** Seller home's gear: the settings hub. */
    private SettingActivity_ settings() throws Exception {
        // The gear is driven by a bare ACTION_UP touch with zero times and coordinates dispatched
        // to it, rather than a click.
        home().findViewById(R.id.settingBtn).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        return open(SettingActivity_.class);
    }

    private static String content(Activity screen, int group) {
        // Settings rows are groups with their value in content1Tv; this reads that value from the
        // given group.
        return text(screen.findViewById(group), R.id.content1Tv);
    }

    @Test
    public void settlementStatusShowsPendingTotalsAndSettledFilesWithTheirPayments() throws Exception {
        // Two payments wait for settlement (READY and HOLD: 10,000 + 20,000). Two settled ones
        // share file F-now (30,000 + 11,000 = 41,000 paid, 29,100 + 10,670 = 39,770 settled).
        // F-old was settled 62 days ago and falls outside the list the tab shows.
        CpPayment waiting = pay("커피", 10000, 9700, PaymentAdjustState.READY, null, null);
        pay("케이크", 20000, 19400, PaymentAdjustState.HOLD, null, null);
        CpPayment settled = pay("빵", 30000, 29100, PaymentAdjustState.COMPLETE, "F-now", new Date());
        pay("우유", 11000, 10670, PaymentAdjustState.COMPLETE, "F-now", new Date());
        pay("쿠키", 5000, 4850, PaymentAdjustState.COMPLETE, "F-old", new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(62)));

        home().findViewById(R.id.adjustStateLlBtn).performClick();
        AdjustStatusActivity_ status = open(AdjustStatusActivity_.class);

        // The screen opens on the settled tab: this month's file, its amounts, then its payments.
        View files = status.getItems().get(1).getView().findViewById(R.id.listView);
        // One row only: F-now; F-old's older date keeps it off the list.
        View file = row(files, 1, 0);
        assertEquals("41,000", text(file, R.id.paymentPriceTv));
        assertEquals("39,770", text(file, R.id.adjustMoneyTv));
        file.findViewById(R.id.adjustStatusLl).performClick();
        AdjustDetailViewActivity_ detail = open(AdjustDetailViewActivity_.class);
        // F-now's two payments; 빵, added before 우유, is at row 1.
        View payment = row(detail.findViewById(R.id.listView), 2, 1);
        assertEquals("빵", text(payment, R.id.goodNameTv));
        payment.findViewById(R.id.adjustDetailLiBtn).performClick();
        Intent paymentDetail = next();
        assertEquals(PaymentDetailActivity_.class.getName(), paymentDetail.getComponent().getClassName());
        // The payment detail screen is told which payment to show by its id, under "paymentId".
        assertEquals(settled.getId(), paymentDetail.getStringExtra("paymentId"));

        // The pending tab: count and total of what waits for settlement, then the list of those payments.
        ((ViewGroup) status.findViewById(R.id.btnAreaLl)).getChildAt(0).findViewById(R.id.contentLl).performClick();
        // Item 0 of the status screen is the pending tab, item 1 the settled tab used above.
        View pending = status.getItems().get(0).getView();
        // HOLD counts as pending as well as READY, so the count is 2 and the total 30,000.
        TestSupport.await(() -> "2".equals(text(pending, R.id.adjustApprovalCntTv)));
        assertEquals("2", text(pending, R.id.adjustApprovalCntTv));
        assertEquals("30,000", text(pending, R.id.adjustApprovalPriceTv));
        pending.findViewById(R.id.adjustReadyListLl).performClick();
        AdjustReadyListActivity_ ready = open(AdjustReadyListActivity_.class);
        // 커피, the older of the two pending payments, is at row 1.
        View first = row(ready.findViewById(R.id.listView), 2, 1);
        assertEquals("커피", text(first, R.id.goodsNameTv));
        first.findViewById(R.id.mainRlBtn).performClick();
        // The pending list passes the payment id under the same "paymentId" key as the settled
        // list.
        assertEquals(waiting.getId(), next().getStringExtra("paymentId"));
    }

    @Test
    public void guidePaysTheStoreFeeOnItsPageAndOpensTheDocumentUpload() throws Exception {
        // A store fee of 33,000 on a service that has not been made active, which leaves the pay
        // button usable.
        CpmServiceState service = new CpmServiceState();
        service.setMsFee(new CpMemberMsFee());
        service.getMsFee().setMsFee(33000);
        seller.setServiceState(service);

        home().findViewById(R.id.adjustInfoLlBtn).performClick();
        AdjustInfoActivity_ guide = open(AdjustInfoActivity_.class);
        assertTrue(guide.findViewById(R.id.storePaymentLlBtn).isEnabled());

        guide.findViewById(R.id.storePaymentLlBtn).performClick();
        Intent web = next();
        assertEquals(NormalWebActivity_.class.getName(), web.getComponent().getClassName());
        // The web page address is the server's address, then "/ms-fee/", then the store fee's
        // payment id.
        assertEquals(server.url() + "/ms-fee/" + service.getMsFee().getPaymentID(), web.getStringExtra("url"));

        guide.findViewById(R.id.kakaoLlBtn).performClick();
        // Robolectric's package manager has no KakaoTalk app, so the app's toast for that case
        // shows.
        assertEquals("KakaoTalk is not installed", ShadowToast.getTextOfLatestToast());

        guide.findViewById(R.id.settingUploadLl).performClick();
        Intent upload = next();
        assertEquals(SettingPictureUploadActivity_.class.getName(), upload.getComponent().getClassName());
        // The upload screen is opened for first-time upload, not for adding images.
        assertEquals(false, upload.getSerializableExtra("isAddImageUpload"));
    }

    @Test
    public void guideOpensForAMemberWithoutServiceState() throws Exception {
        // No service state at all still leaves the store fee button enabled.
        seller.setServiceState(null);
        home().findViewById(R.id.adjustInfoLlBtn).performClick();
        assertTrue(open(AdjustInfoActivity_.class).findViewById(R.id.storePaymentLlBtn).isEnabled());
    }

    @Test
    public void documentUploadSendsTheBankbookFromTheGalleryAndDeletesAnExtraFile() throws Exception {
        // A device creates the providers of its manifest at start; Robolectric leaves this one to the test.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.pelbera.payAppLite.com.squareup.picasso");
        // One extra document of type ADD holding file extra-1, whose bytes are a real JPEG so the
        // grid can load and show it.
        synchronized (server.store) {
            server.store.details.put("seller01", new CpMemberDetail(seller.getId()).setCommonDocuments(new ArrayList<>(Collections.singletonList(
                    new CpAdjustDocument().setDocumentType("ADD").setFiles(new ArrayList<>(Collections.singletonList(
                            new SimpleAttachFile().setFileID("extra-1").setFileName("extra.jpg"))))))));
            server.store.files.put("extra-1", Files.readAllBytes(new File(picture().getPath()).toPath()));
        }
        home().findViewById(R.id.adjustInfoLlBtn).performClick();
        open(AdjustInfoActivity_.class).findViewById(R.id.settingUploadLl).performClick();
        SettingPictureUploadActivity_ upload = open(SettingPictureUploadActivity_.class);
        // The company document slot stays hidden for this seller.
        assertEquals(View.GONE, upload.findViewById(R.id.companyImageModule).getVisibility());

        View bank = upload.findViewById(R.id.bankImageModule);
        // a picked picture that can't be read (gone from the phone): the server refuses it and the app says why
        File gone = new File(app.getCacheDir(), "gone.jpg");
        bank.findViewById(R.id.imageRegistLlBtn).performClick();
        // Item 0 of the source dialog is the gallery, as the ACTION_PICK check below confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gone)));
        TestSupport.await(() -> ShadowToast.showedToast("이미지가 없습니다."));
        assertTrue(ShadowToast.showedToast("이미지가 없습니다."));
        // After the refusal nothing of type BANK is stored.
        assertEquals(null, document("BANK"));

        bank.findViewById(R.id.imageRegistLlBtn).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        pick = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture()));
        // Both the stored document and the shown picture are awaited, as the store is written
        // before the screen updates.
        TestSupport.await(() -> document("BANK") != null && bank.findViewById(R.id.imageAreaRl).isShown());
        assertEquals(1, document("BANK").getFiles().size());
        // The app names uploaded files "App_" plus the document type plus a suffix.
        assertTrue(document("BANK").getFiles().get(0).getFileName().startsWith("App_BANK_"));
        assertTrue(bank.findViewById(R.id.imageAreaRl).isShown());

        GridView grid = upload.findViewById(R.id.gridView);
        TestSupport.await(() -> grid.getAdapter() != null);
        // The seeded extra file is the grid's first cell.
        View extra = grid.getAdapter().getView(0, null, grid);
        // The delete button shows once the picture has loaded.
        settle(() -> extra.findViewById(R.id.deleteLlBtn).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, extra.findViewById(R.id.deleteLlBtn).getVisibility());
        extra.findViewById(R.id.deleteLlBtn).performClick();
        // Button 1 confirms the delete; button 0 would cancel.
        answer(1);
        TestSupport.await(() -> document("ADD").getFiles().isEmpty());
        assertTrue(document("ADD").getFiles().isEmpty());
    }

    @Test
    public void idCardSlotOpensTheCameraWhoseCapturedCardIsSent() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.pelbera.payAppLite.com.squareup.picasso");
        // Robolectric's camera service has no camera: one camera with a 4:3 JPEG size (BLOB, as the camera
        // reports JPEG) stands in.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder
                .newBuilder().addOutputSize(0x21, new Size(1600, 1200)).build());
        // Registered under camera id "0", the only camera the service then lists.
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);
        home().findViewById(R.id.adjustInfoLlBtn).performClick();
        open(AdjustInfoActivity_.class).findViewById(R.id.settingUploadLl).performClick();
        SettingPictureUploadActivity_ upload = open(SettingPictureUploadActivity_.class);

        upload.findViewById(R.id.idCardImageModule).findViewById(R.id.imageRegistLlBtn).performClick();
        // Item 1 of the source dialog is the camera.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult shot = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(IDCardCameraActivity_.class.getName(), shot.intent.getComponent().getClassName());
        // The camera screen is started for a result under request code 9001.
        assertEquals(9001, shot.requestCode);
        // Robolectric only records the started intent, so the camera screen is built by hand from
        // that intent.
        IDCardCameraActivity_ camera = Robolectric.buildActivity(IDCardCameraActivity_.class, shot.intent).setup().get();

        // The preview surface comes up: the camera opens and the card guide with its hint shows.
        SurfaceView preview = camera.findViewById(R.id.surfaceView);
        // The fake holder never creates its surface itself, so each registered callback is told
        // here that the surface exists.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        idleAllLoopers();
        assertTrue(((ViewGroup) camera.findViewById(R.id.cameraLl)).getChildAt(0) instanceof GuideOverlayView);
        assertEquals(Html.fromHtml(app.getString(R.string.IDCardString)).toString(), text(camera, R.id.waringTv));
        // Robolectric's camera hands no picture to a capture, so the screen stays open after the shutter.
        camera.findViewById(R.id.takePhotoBtn).performClick();
        idleAllLoopers();
        assertFalse(camera.isFinishing());

        // What the camera screen returns once it has saved the cropped card: the picture is sent as the ID card.
        shadowOf(upload).receiveResult(shot.intent, 1, new Intent().setData(picture()));
        TestSupport.await(() -> document("IDCARD") != null);
        assertTrue(document("IDCARD").getFiles().get(0).getFileName().startsWith("App_IDCARD_"));
    }

    @Test
    public void bankAndDocumentScreenSendsTheBankbookAndSavesTheChosenAccount() throws Exception {
        // The bank dialog lists these codes in order, so row 1 is 신한은행.
        server.store.commonCodes.put("BANKNAME", Arrays.asList(bank("국민은행"), bank("신한은행")));
        home();
        // Nothing in the app opens this screen; it is started as the logged-in seller's next screen.
        AdjustDocumentActivity_ document = Robolectric.buildActivity(AdjustDocumentActivity_.class).setup().get();

        document.findViewById(R.id.bankBtnLl).performClick();
        // Item 0 again picks from the gallery; this screen asks for it under request code 9002.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult pick = shadowOf(document).getNextStartedActivityForResult();
        assertEquals(9002, pick.requestCode);
        shadowOf(document).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture()));
        // The bankbook button's label turns to 재등록 once an upload is stored.
        TestSupport.await(() -> "재등록".equals(text(document, R.id.bankUploadTv)));
        assertTrue(document("BANK").getFiles().get(0).getFileName().startsWith("App_BANK_"));
        assertEquals("재등록", text(document, R.id.bankUploadTv));

        pickBank(document, 1, "신한은행");
        type(document, R.id.bankNumEt, "110123456789");
        type(document, R.id.bankOwnerEt, "행복상점");
        // Sends the chosen bank, account number and holder for checking.
        document.findViewById(R.id.settingUploadLl).performClick();

        // On success the screen closes itself, so waiting for it to finish waits for the save.
        TestSupport.await(document::isFinishing);
        assertEquals("정산정보 인증을 완료했습니다.", ShadowToast.getTextOfLatestToast());
        // The saved account lands on the stored member object held in the test's field.
        assertEquals("신한은행", seller.getBankInfo().getBankName());
        assertEquals("110123456789", seller.getBankInfo().getBankNum());
        assertEquals("행복상점", seller.getBankInfo().getBankOwnerName());
    }

    @Test
    public void feesAndSettlementInfoFromTheTopBarShowTheMembersRatesAndAccount() throws Exception {
        // The base policy adds 0.4 for card payments.
        server.store.basePolicy.getPayMethodFee().put("CARD", 0.4);
        CpMemberFee fees = new CpMemberFee().init();
        // The seller's own rate is 2.0.
        fees.getMemberFees().add(new CpOneMemberFee(CpMemberType.SELLER, 2.0, CpOneMemberFeeType.NOTHING));
        fees.setAddedFees(new ArrayList<>());
        // The risk rate is 0.5 and there are no added fees, so nothing else enters the card rate.
        fees.setRisk(0.5);
        seller.setMemberFee(fees);

        home().findViewById(R.id.adjustCompleteLl).performClick();
        PaymentAdjustInfoActivity_ info = open(PaymentAdjustInfoActivity_.class);
        View cardFee = info.findViewById(R.id.cardPaymentTrg);
        TestSupport.await(() -> !text(cardFee, R.id.content1Tv).isEmpty());
        // 2.0 + risk 0.5 + card 0.4 = 2.9, shown without VAT: 2.64 %; the first sales tier is 1.3 % less.
        assertEquals("2.64% (VAT 별도)", text(cardFee, R.id.content1Tv));
        assertEquals("1.3%", text(info, R.id.smallRealFeeTv));
        // Settlement comes three days after payment for this member.
        assertEquals("D + 3일", text(info.findViewById(R.id.adjustDateTrg), R.id.content1Tv));
        // A personal business sees no settlement-account rows.
        assertFalse(info.findViewById(R.id.companyTableLl).isShown());

        info.findViewById(R.id.adjustInfoTestBtn).performClick();
        // The guide button on this screen opens the settlement guide screen.
        assertEquals(AdjustInfoActivity_.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void nextDaySettlementIsAppliedForFromSettingsAndAppliedForAgainOnceRejected() throws Exception {
        SettingActivity_ settings = settings();
        settings.findViewById(R.id.nextDayAdjustLl).performClick();
        NextDayAdjustActivity_ apply = open(NextDayAdjustActivity_.class);
        apply.findViewById(R.id.reqBtn).performClick();
        // Button 1 confirms the request in the common dialog.
        answer(1);
        NextDayAdjustReceiveActivity_ received = open(NextDayAdjustReceiveActivity_.class);
        // The status screen takes the place of the request screen, which closes.
        assertTrue(apply.isFinishing());
        TestSupport.await(() -> "접수".equals(content(received, R.id.receiveStatusTv)));
        assertEquals("접수", content(received, R.id.receiveStatusTv));
        // The request the app sent is stored under the seller's login, in the REQUEST state.
        NextDayWithdraw request = server.store.nextDayWithdraws.get("seller01");
        assertEquals(RequestProcessState.REQUEST, request.getState());

        // The reviewer rejects it: settings now open the status with the reason and a way to apply again.
        request.setState(RequestProcessState.REJECT);
        request.setRejectMsg("보증보험 증권을 제출해 주세요.");
        request.setRejectDate(new Date());
        settings.findViewById(R.id.nextDayAdjustLl).performClick();
        NextDayAdjustReceiveActivity_ rejected = open(NextDayAdjustReceiveActivity_.class);
        TestSupport.await(() -> "반려".equals(content(rejected, R.id.receiveStatusTv)));
        assertEquals("보증보험 증권을 제출해 주세요.", content(rejected, R.id.questionReasonContTv));
        // A rejected request offers the way to apply again; approval in the next test hides it.
        assertTrue(rejected.findViewById(R.id.donBtn).isShown());
        rejected.findViewById(R.id.donBtn).performClick();
        // Confirms the new request in the common dialog.
        answer(1);
        TestSupport.await(() -> "접수".equals(content(rejected, R.id.receiveStatusTv)));
        assertEquals("익일정산이 신청완료되었습니다.", ShadowToast.getTextOfLatestToast());
        // The same stored entry is back in the REQUEST state.
        assertEquals(RequestProcessState.REQUEST, server.store.nextDayWithdraws.get("seller01").getState());
    }

    @Test
    public void nextDayReviewAndApprovalShowTheirSteps() throws Exception {
        NextDayWithdraw request = new NextDayWithdraw();
        // A request under review, with its request and review dates set so the screen can fill
        // those steps.
        request.setState(RequestProcessState.CHECKING);
        request.setRegDate(new Date());
        request.setCheckDate(new Date());
        server.store.nextDayWithdraws.put("seller01", request);
        SettingActivity_ settings = settings();

        settings.findViewById(R.id.nextDayAdjustLl).performClick();
        NextDayAdjustReceiveActivity_ checking = open(NextDayAdjustReceiveActivity_.class);
        TestSupport.await(() -> "심사중".equals(content(checking, R.id.receiveStatusTv)));
        // The review step's background shows, while the approval text stays hidden.
        assertTrue(checking.findViewById(R.id.checkingBgLl).isShown());
        assertFalse(checking.findViewById(R.id.adjustApprovalTextLl).isShown());

        // Approval needs its own date for the approval step.
        request.setState(RequestProcessState.APPROVAL);
        request.setApprovalDate(new Date());
        settings.findViewById(R.id.nextDayAdjustLl).performClick();
        NextDayAdjustReceiveActivity_ approved = open(NextDayAdjustReceiveActivity_.class);
        TestSupport.await(() -> "승인완료".equals(content(approved, R.id.receiveStatusTv)));
        assertTrue(approved.findViewById(R.id.approvalBgLl).isShown());
        assertTrue(approved.findViewById(R.id.adjustApprovalTextLl).isShown());
        // An approved request offers no reapplying.
        assertFalse(approved.findViewById(R.id.donBtn).isShown());
    }

    @Test
    public void refusalsAndGatesOfTheFeeAndAccountScreens() throws Exception {
        CpmServiceState service = new CpmServiceState();
        // An active service marks the store fee as paid.
        service.setCiderPayActive(true);
        service.setMsFee(new CpMemberMsFee());
        seller.setServiceState(service);
        SellerMainActivity_ home = home();

        // The store fee is paid once the service is active: its button no longer takes a tap.
        home.findViewById(R.id.adjustInfoLlBtn).performClick();
        assertFalse(open(AdjustInfoActivity_.class).findViewById(R.id.storePaymentLlBtn).isEnabled());

        // An account in another name than the member's is refused, and the screen stays.
        server.store.commonCodes.put("BANKNAME", Collections.singletonList(bank("국민은행")));
        // One bank only, at row 0.
        AdjustDocumentActivity_ document = Robolectric.buildActivity(AdjustDocumentActivity_.class).setup().get();
        pickBank(document, 0, "국민은행");
        type(document, R.id.bankNumEt, "123456789012");
        type(document, R.id.bankOwnerEt, "김철수");
        document.findViewById(R.id.settingUploadLl).performClick();
        TestSupport.await(() -> "정산정보 인증 중 오류가 발생했습니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("정산정보 인증 중 오류가 발생했습니다.", ShadowToast.getTextOfLatestToast());
        assertFalse(document.isFinishing());
        // A refused account leaves the member with no bank info at all.
        assertNull(seller.getBankInfo());

        // With the server gone the fee screen says it could not load the fees.
        server.stop();
        home.findViewById(R.id.adjustCompleteLl).performClick();
        open(PaymentAdjustInfoActivity_.class);
        TestSupport.await(() -> "수수료 데이터를 불러오지 못했습니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("수수료 데이터를 불러오지 못했습니다.", ShadowToast.getTextOfLatestToast());
    }
}
