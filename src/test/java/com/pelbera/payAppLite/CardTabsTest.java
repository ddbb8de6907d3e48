/*
 * Robolectric tests drive the card payment screen of a 15,000 won sale through its camera, NFC
 * touch and reader-mode tabs, against an AppServer started with a logged-in seller. Each test
 * reaches the screen through cardScreen, which clicks from seller home through the calculator and
 * basket, and then pauses and resumes it so the tab starts as it would after the guide closes.
 * Device pieces are set up on Robolectric shadows: camera info and a preview surface, an NFC
 * adapter that each test switches on, and mock tags built by card. Assertions read the title bar,
 * the tab panels, toasts and the server's store of NFC transactions, NFC requests and payments.
 */
package com.pelbera.payAppLite;

import static com.pelbera.payAppLite.TestSupport.controller;
import static com.pelbera.payAppLite.TestSupport.dialog;
import static com.pelbera.payAppLite.TestSupport.home;
import static com.pelbera.payAppLite.TestSupport.next;
import static com.pelbera.payAppLite.TestSupport.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.provider.Settings;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylazo.recognizer.creditcard.DioCreditCardInfo;
import com.cylazo.recognizer.creditcard.widget.DioCreditCardView;
import com.pelbera.payAppLite.ui.view.CardImageTestActivity_;
import com.pelbera.payAppLite.ui.view.seller.payment.CardPaymentActivity_;
import com.pelbera.payAppLite.ui.view.seller.payment.CardPaymentInfoActivity_;
import com.pelbera.payAppLite.ui.view.seller.payment.MakePaymentDataActivity_;
import com.pelbera.payAppLite.ui.view.seller.payment.ShoppingBasketActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.AppServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Calendar;

/** The card payment screen's camera, NFC touch and Samsung Pay tabs, as far as the device's stand-ins let them run. */
@RunWith(RobolectricTestRunner.class)
public class CardTabsTest {
    /**
     * A new server for each test, stopped in tearDown, so store lists such as nfcTransactions and
     * payments hold only what that test caused.
     */
    private AppServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startWithSeller();
        app = RuntimeEnvironment.getApplication();
        // a phone with NFC, switched off until a test switches it on
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The card payment screen of a 15,000 won sale, from seller home after a login: calculator,
     * basket, card payment. It opens its guide first; the tab starts when the guide closes.
     */
    private ActivityController<CardPaymentActivity_> cardScreen() throws InterruptedException {
        home().findViewById(R.id.paymentLlBtn).performClick();
        MakePaymentDataActivity_ tabs = controller(MakePaymentDataActivity_.class).get();
        // Clicked in this order, the keys 1, 5, 0, 0, 0 enter the amount 15000; the same keys in
        // another order would enter a different sum.
        for (int key : new int[] {R.id.btn1, R.id.btn5, R.id.btn0, R.id.btn0, R.id.btn0}) {
            tabs.findViewById(key).performClick();
        }
        tabs.findViewById(R.id.paymentBtn).performClick();
        controller(ShoppingBasketActivity_.class).get().findViewById(R.id.cardPaymentTvBtn).performClick();
        // The controller is taken before the guide check because the card screen is the activity
        // the tests go on to drive; the guide exists only as a started intent.
        ActivityController<CardPaymentActivity_> screen = controller(CardPaymentActivity_.class);
        // Opening the guide is the card screen's first step; the guide is never built here, so
        // callers pause and resume the screen to start a tab.
        assertEquals(CardPaymentInfoActivity_.class.getName(), next().getComponent().getClassName());
        return screen;
    }

    private String title(Activity screen) {
        // The title changes with the active tab, so tests compare it with string resources to see
        // which tab is live.
        return ((TextView) screen.findViewById(R.id.commonTitleBar).findViewById(R.id.titleTv)).getText().toString();
    }

    private static String text(Activity screen, int panel, int id) {
        // The panel scopes the lookup because the same view ID, such as paymentTypeTv, sits in
        // both nfcModuleVg and samsungModuleVg.
        return ((TextView) screen.findViewById(panel).findViewById(id)).getText().toString();
    }

    /** A card as the phone's NFC stack hands it over: NFC-A (answering as a 1K MIFARE Classic) and the given kind. */
    private static Tag card(int kind) {
        Bundle nfcA = new Bundle();
        nfcA.putShort(NfcA.EXTRA_SAK, (short) 0x08);
        nfcA.putByteArray(NfcA.EXTRA_ATQA, new byte[] {4, 0});
        // One extras bundle is given per technology in the same order as the technology list: the
        // NFC-A bundle carries the SAK and ATQA values, and the second technology gets an empty
        // one.
        return Tag.createMockTag(new byte[] {0x11, 0x22, 0x33, 0x44}, new int[] {TagTechnology.NFC_A, kind},
                new Bundle[] {nfcA, new Bundle()}, 0L);
    }

    @Test
    public void cameraScanStopsAtTheLicenceRefusalAndFallsBackToTypedEntry() throws Exception {
        ActivityController<CardPaymentActivity_> screen = cardScreen();
        CardPaymentActivity_ card = screen.get();
        // the device: a back camera, and the surface the card view's preview is drawn on
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera index 0 as back-facing so the card view's camera lookup finds a back
        // camera.
        ShadowCamera.addCameraInfo(0, back);
        TextureView preview = (TextureView) ((ViewGroup) card.findViewById(R.id.dioCreditCardView)).getChildAt(0);
        // The preview's TextureView is the card view's first child; giving it a SurfaceTexture
        // makes the surface available when the screen resumes.
        preview.setSurfaceTexture(new SurfaceTexture(0));
        // Resuming only after the camera and surface exist makes the camera tab open the camera
        // with a preview target.
        screen.pause().resume();
        assertEquals(app.getString(R.string.cameraPayment), title(card));

        // frames from the camera: the first asks for focus, the next one goes to the recognizer
        Camera camera = ReflectionHelpers.getField(preview, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // A preview frame in the default NV21 format takes 1.5 bytes per pixel, so a 640×480
        // preview gives 640 × 480 × 3 / 2 = 460,800 bytes; the bytes are all zero.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        shadowOf(camera).invokePreviewCallback(frame);
        // Focus success comes between the two frames, so the second frame is the one handed to the
        // recognizer.
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        shadowOf(camera).invokePreviewCallback(frame);
        // Recognition runs off the main thread, so the test waits for the read panel rather than
        // asserting at once.
        TestSupport.await(() -> card.findViewById(R.id.btnCardDataLl).getVisibility() == View.VISIBLE);
        assertEquals("Error code: LICENSE_CHECK_FAILED", ShadowToast.getTextOfLatestToast());

        // Switching to typed entry shows a toast and swaps the camera panel for the manual one.
        card.findViewById(R.id.paymentCardDataBtn).performClick();
        assertEquals(app.getString(R.string.useManualPayment), ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.manualPayment), title(card));
        assertEquals(View.VISIBLE, card.findViewById(R.id.manualModuleVg).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.cameraModuleVg).getVisibility());
    }

    @Test
    public void cardImageScreenIsPausedAndClosed() {
        // Walks the screen through its whole lifecycle, from setup through pause, stop and
        // destroy, and checks that it reaches the destroyed state.
        assertTrue(Robolectric.buildActivity(CardImageTestActivity_.class).setup().pause().stop().destroy().get().isDestroyed());
    }

    @Test
    public void nfcTabWithNfcOffLeadsToTheNfcSettings() throws Exception {
        ActivityController<CardPaymentActivity_> screen = cardScreen();
        CardPaymentActivity_ card = screen.get();
        // The NFC feature is present but the adapter was never enabled, so the NFC tab finds it
        // off.
        screen.pause().resume();
        card.findViewById(R.id.nfcPaymentTabBtn).performClick();
        // The expected subtitle is the changeNfc resource with each line break replaced by a
        // space.
        assertEquals(app.getString(R.string.changeNfc).replace('\n', ' '),
                ((TextView) dialog().findViewById(R.id.subTitleTv)).getText().toString());

        // Presses the dialog button that carries this label.
        press("NFC설정");
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // Going to the settings leaves the screen on the camera tab.
        assertEquals(app.getString(R.string.cameraPayment), title(card));
    }

    @Test
    public void nfcTouchReachesTheCardSecurityServerOfItsSettingAndTheUnreadCardIsRefused() throws Exception {
        // Port 0 lets the system choose a free port, the backlog is one connection, and the socket
        // listens on loopback only; try-with-resources closes it when the test ends.
        try (ServerSocket security = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            app.getSharedPreferences("NfcConfig", 0).edit()
                    .putString("samServer", security.getInetAddress().getHostAddress() + ":" + security.getLocalPort()).commit();
            NfcAdapter nfc = NfcAdapter.getDefaultAdapter(app);
            // NFC is enabled before the screen opens so the NFC tab starts reading instead of
            // showing the settings dialog.
            shadowOf(nfc).setEnabled(true);
            ActivityController<CardPaymentActivity_> screen = cardScreen();
            CardPaymentActivity_ card = screen.get();
            screen.pause().resume();
            card.findViewById(R.id.nfcPaymentTabBtn).performClick();
            // The tab registers a pending intent with the adapter for foreground dispatch; once it
            // is set, the tab is listening for tags.
            TestSupport.await(() -> shadowOf(nfc).getIntent() != null);
            assertEquals(app.getString(R.string.nfcPayment), title(card));
            assertEquals(app.getString(R.string.cardTouchPayment), text(card, R.id.nfcModuleVg, R.id.paymentTypeTv));
            // Opening the NFC tab alone registers one transaction with the server.
            assertEquals(1, server.store.nfcTransactions.size());

            // a MIFARE Classic card touches the phone: the system fills in the screen's pending intent
            shadowOf(nfc).getIntent().send(app, 0, new Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
                    .putExtra(NfcAdapter.EXTRA_TAG, card(TagTechnology.MIFARE_CLASSIC)));
            // The intent the pending intent started is delivered to the already open card screen
            // as a new intent, which is how the tag reaches it.
            screen.newIntent(next());
            // If the app never connects, accept throws after five seconds and the test fails
            // instead of hanging.
            security.setSoTimeout(5000);
            // Accepting proves the app dialled the address from NfcConfig; closing at once ends
            // the link before any data is exchanged.
            security.accept().close();
            // The tag touch registers the second transaction.
            TestSupport.await(() -> server.store.nfcTransactions.size() == 2);

            // the stand-in link gets no key, so no card code: the app reports the unread card and asks the server nothing
            TestSupport.await(() -> app.getString(R.string.cardReadingError).equals(ShadowToast.getTextOfLatestToast()));
            // No NFC request and no payment reach the server, and the screen stays on the NFC tab.
            assertTrue(server.store.nfcRequests.isEmpty());
            assertEquals(app.getString(R.string.nfcPayment), title(card));
            assertTrue(server.store.payments.isEmpty());
        }
    }

    @Test
    public void samsungPayReaderModeRefusesACardThatIsNotSamsungPay() throws Exception {
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(app);
        shadowOf(nfc).setEnabled(true);
        ActivityController<CardPaymentActivity_> screen = cardScreen();
        CardPaymentActivity_ card = screen.get();
        screen.pause().resume();
        // This tab reads cards through reader mode rather than the NFC tab's pending intent.
        card.findViewById(R.id.samsungPaymentTabLlBtn).performClick();
        // Reader mode is switched on asynchronously after the click, so the test waits for it.
        TestSupport.await(() -> shadowOf(nfc).isInReaderMode());
        assertEquals(app.getString(R.string.str_samsung_pay_button_title), title(card));
        assertEquals(app.getString(R.string.str_nfc_samsung_paymnent), text(card, R.id.samsungModuleVg, R.id.paymentTypeTv));

        // The ISO-DEP tag goes straight to the reader-mode callback, with no intent to deliver.
        shadowOf(nfc).dispatchTagDiscovered(card(TagTechnology.ISO_DEP));
        TestSupport.await(() -> "카드는 결제 불가합니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("카드는 결제 불가합니다.", ShadowToast.getTextOfLatestToast());
        // The refused card causes no NFC request to the server.
        assertTrue(server.store.nfcRequests.isEmpty());
    }

    @Test
    public void aCameraReadIsTakenOnlyWhenTheSameValidNumberOfFifteenDigitsOrMoreIsReadTwice() throws Exception {
        ActivityController<CardPaymentActivity_> screen = cardScreen();
        CardPaymentActivity_ card = screen.get();
        screen.pause().resume();
        // The listener is read from the card view's private field so recognition results can be
        // fed in without a camera.
        DioCreditCardView.RecognitionListener scanner =
                ReflectionHelpers.getField(card.findViewById(R.id.dioCreditCardView), "recognitionListener");
        Bitmap shot = Bitmap.createBitmap(400, 252, Bitmap.Config.ARGB_8888);
        // Two years past the current calendar year, reduced to its last two digits, gives an
        // expiry date that lies in the future.
        String year = String.valueOf((Calendar.getInstance().get(Calendar.YEAR) + 2) % 100);
        View readPanel = card.findViewById(R.id.btnCardDataLl);

        // A 14-digit number, read twice in a row, is still not taken: it is shorter than fifteen
        // digits.
        scanner.onCreditCardDetected(shot, new DioCreditCardInfo("30569309025904", "12", year, null));
        scanner.onCreditCardDetected(shot, new DioCreditCardInfo("30569309025904", "12", year, null));
        assertEquals(View.GONE, readPanel.getVisibility());
        // The first read of a 16-digit number is not taken yet; a matching second read is needed.
        scanner.onCreditCardDetected(shot, new DioCreditCardInfo("4111111111111111", "12", year, null));
        assertEquals(View.GONE, readPanel.getVisibility());
        scanner.onCreditCardDetected(shot, new DioCreditCardInfo("4111111111111111", "12", year, null));
        // The second identical read is taken and the read panel appears.
        assertEquals(View.VISIBLE, readPanel.getVisibility());
        // The number is split into groups of four: 4111 1111 1111 1111, so the first and fourth
        // groups both read 4111 and 1111.
        assertEquals("4111", ((TextView) card.findViewById(R.id.cardNum1Tv)).getText().toString());
        assertEquals("1111", ((TextView) card.findViewById(R.id.cardNum4Tv)).getText().toString());
        assertEquals(year, ((TextView) card.findViewById(R.id.expiryYearTv)).getText().toString());
    }
}
