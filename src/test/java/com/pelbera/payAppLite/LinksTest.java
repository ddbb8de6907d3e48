/*
 * Robolectric tests run the payment-link screens end to end against an AppServer whose seller is
 * logged in and whose one-time payment limit is 1,000,000: creating a link from catalogue goods,
 * editing with a gallery picture, search, copying, the QR code, multi-select delete, sending by
 * SMS and price limits. Links are put straight into the server's store under seller01 with seed,
 * and stored reads them back, so each test checks both the screen and the server. Rows are found
 * by the goods name they show with inRow, and counts leave out list header and footer views.
 * Picker, search and contact results are handed back by hand with receiveResult.
 */
package com.pelbera.payAppLite;

import static com.pelbera.payAppLite.TestSupport.latestDialog;
import static com.pelbera.payAppLite.TestSupport.controller;
import static com.pelbera.payAppLite.TestSupport.home;
import static com.pelbera.payAppLite.TestSupport.settle;
import static com.pelbera.payAppLite.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.common.data.SimpleAttachFile;
import com.pelbera.core.model.data.embed.RegModDate;
import com.pelbera.core.model.data.member.data.CpMemberPaymentOpt;
import com.pelbera.core.model.data.payment.embed.PayLimitPrice;
import com.pelbera.core.model.data.qr.QrCode;
import com.pelbera.core.model.data.regist.SimpleGoods;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.payAppLite.model.data.system.CpPaymentLink;
import com.pelbera.payAppLite.ui.view.seller.linkPayment.GoodsLoadActivity_;
import com.pelbera.payAppLite.ui.view.seller.linkPayment.LinkPaymentActivity_;
import com.pelbera.payAppLite.ui.view.seller.linkPayment.LinkRegModActivity_;
import com.pelbera.payAppLite.ui.view.seller.linkPayment.SearchLinkPaymentActivity_;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Payment links: list, create, edit, delete, copy, QR and SMS, from seller home after a real login. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    /**
     * A new server for each test, stopped in tearDown, so each test starts with no links, goods or
     * sent SMS.
     */
    private AppServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startWithSeller();
        CpMemberPaymentOpt options = new CpMemberPaymentOpt();
        // Sets the seller's one-time payment limit to 1,000,000, which the price limit test goes
        // over.
        options.setLimitPrice(new PayLimitPrice().setOneTime(1_000_000));
        server.store.member("seller01").setPaymentOpt(options);
        app = RuntimeEnvironment.getApplication();
        // the provider Picasso's own manifest declares, which gives Picasso.get() its context
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private CpPaymentLink seed(String name, int price) {
        // The link's path is the first eight characters of a random UUID, so each seeded link gets
        // its own URL.
        String paymentUrl = UUID.randomUUID().toString().substring(0, 8);
        // The goods list is an ArrayList rather than the fixed-size singleton list, so it can be
        // changed later.
        List<SimpleGoods> goods = new ArrayList<>(Collections.singletonList(new SimpleGoods()
                .setGoodsName(name).setGoodsPrice(price).setGoodsDescription(name + " 1개")));
        CpPaymentLink link = new CpPaymentLink().setId(UUID.randomUUID().toString()).setPaymentUrl(paymentUrl)
                .setGoodsInfos(goods).setPaymentCompleteStr("감사합니다").setRegModDate(RegModDate.makeToday())
                .setQrCode(new QrCode().setQrText(server.url() + "/l/" + paymentUrl));
        // computeIfAbsent creates the seller's list on the first seed; the server keeps the very
        // objects the tests hold, so an edit shows up on them.
        server.store.links.computeIfAbsent("seller01", k -> new ArrayList<>()).add(link);
        return link;
    }

    private List<CpPaymentLink> stored() {
        // When the seller has no links, getOrDefault returns a new empty list that is not stored,
        // so it serves only for reading.
        return server.store.links.getOrDefault("seller01", new ArrayList<>());
    }

    /** Logs in through the login screen, then opens the payment links from the seller home's menu. */
    private ActivityController<LinkPaymentActivity_> links(int shown) throws InterruptedException {
        home().findViewById(R.id.linkPaymentMenuLlBtn).performClick();
        ActivityController<LinkPaymentActivity_> list = controller(LinkPaymentActivity_.class);
        // With zero links the list waits for its no-data view; otherwise it waits until an adapter
        // is set, since count would fail on a null adapter, and until the expected number of rows
        // is present.
        TestSupport.await(() -> shown == 0 ? list.get().findViewById(R.id.noData).getVisibility() == View.VISIBLE
                : list(list.get()).getAdapter() != null && count(list.get()) == shown);
        // settle lets the list lay out its row views so that inRow can find them.
        settle();
        return list;
    }

    private static ListView list(Activity screen) {
        return ((CommonListView) screen.findViewById(R.id.listView)).getRefreshableView();
    }

    private static int count(Activity screen) {
        ListView list = list(screen);
        // The adapter's count includes header and footer views, so they are subtracted: 3 links
        // with one header and one footer give 5 − 1 − 1 = 3.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The view with the given ID in the list row whose name field shows the name. */
    private static View inRow(Activity screen, int nameField, String name, int id) {
        ListView list = list(screen);
        // Only rows on screen have child views, so a link scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(nameField);
            // Children without the name field, such as header views, are skipped.
            if (label != null && name.equals(label.getText().toString())) {
                return list.getChildAt(i).findViewById(id);
            }
        }
        // A missing row fails the test with the name it looked for.
        throw new AssertionError("no row shows " + name);
    }

    private static String text(Activity screen, int field) {
        // Form fields are compound views; the text sits in their inner textEt.
        return ((EditText) screen.findViewById(field).findViewById(R.id.textEt)).getText().toString();
    }

    private static void clickDialogButton(Dialog dialog, int index) {
        ((LinearLayout) dialog.findViewById(R.id.common_dialog_button_layer)).getChildAt(index).performClick();
    }

    @Test
    public void createALinkForGoodsPickedFromTheCatalogue() throws Exception {
        Goods goods = new Goods();
        goods.setId(UUID.randomUUID().toString());
        goods.setGoodsName("수제 쿠키");
        goods.setGoodsPrice(12000);
        goods.setRegModDate(RegModDate.makeToday());
        goods.setAttachFile(new SimpleAttachFile().setFileID("cookie-photo"));
        server.store.files.put("cookie-photo", new byte[] {1, 2, 3});
        server.store.goods.computeIfAbsent("seller01", k -> new ArrayList<>()).add(goods);
        ActivityController<LinkPaymentActivity_> list = links(0);

        list.get().findViewById(R.id.registTvBtn).performClick();
        LinkRegModActivity_ form = controller(LinkRegModActivity_.class).get();
        // The register button stays disabled until the form has goods.
        assertFalse(form.findViewById(R.id.RegModBtn).isEnabled());
        form.findViewById(R.id.goodsLoadTv).performClick();
        ActivityController<GoodsLoadActivity_> pick = controller(GoodsLoadActivity_.class);
        TestSupport.await(() -> list(pick.get()).getAdapter() != null && count(pick.get()) == 1);
        settle();
        inRow(pick.get(), R.id.goodLoadNameTv, "수제 쿠키", R.id.goodLoadLl).performClick();
        pick.get().findViewById(R.id.doneBtn).performClick();
        // The goods picker's result code and intent are handed to the form as the result of the
        // activity it started.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent,
                shadowOf(pick.get()).getResultCode(), shadowOf(pick.get()).getResultIntent());
        assertEquals("수제 쿠키", text(form, R.id.productNameEt));
        // The price from the catalogue is shown with a thousands separator.
        assertEquals("12,000", text(form, R.id.productPriceEt));

        ((EditText) form.findViewById(R.id.goodTextStringEt)).setText("버터 쿠키 10개");
        ((EditText) form.findViewById(R.id.payementCompleteEt)).setText("주문해 주셔서 감사합니다");
        // This button turns on the address request, saved on the link as useAddr.
        form.findViewById(R.id.addressRequestBtn).performClick();
        form.findViewById(R.id.RegModBtn).performClick();
        TestSupport.await(form::isFinishing);

        assertEquals(1, stored().size());
        CpPaymentLink link = stored().get(0);
        SimpleGoods linked = link.getGoodsInfos().get(0);
        assertEquals("수제 쿠키", linked.getGoodsName());
        assertEquals(Integer.valueOf(12000), linked.getGoodsPrice());
        // The link reuses the catalogue goods' picture ID rather than uploading the picture again.
        assertEquals("cookie-photo", linked.getAttachFile().getFileID());
        assertEquals("버터 쿠키 10개", linked.getGoodsDescription());
        assertTrue(link.isUseAddr());

        // Pausing and resuming makes the list load again after the form closes.
        list.pause().resume();
        TestSupport.await(() -> list(list.get()).getAdapter() != null && count(list.get()) == 1);
        settle();
        assertEquals(server.url() + "/l/" + link.getPaymentUrl(),
                ((TextView) inRow(list.get(), R.id.goodNameTv, "수제 쿠키", R.id.linkTv)).getText().toString());
    }

    @Test
    public void editALinkFromItsRowWithAGalleryImage() throws Exception {
        CpPaymentLink link = seed("머그컵", 9000);
        ActivityController<LinkPaymentActivity_> list = links(1);

        inRow(list.get(), R.id.goodNameTv, "머그컵", R.id.paymentLinkLl).performClick();
        LinkRegModActivity_ form = controller(LinkRegModActivity_.class).get();
        // The form fills its fields from the server asynchronously, so the test waits for the
        // loaded name before typing.
        TestSupport.await(() -> text(form, R.id.productNameEt).equals("머그컵"));
        type(form, R.id.productPriceEt, "9500");
        form.findViewById(R.id.linkGoodImageModule).findViewById(R.id.imageRegistLlBtn).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Uri picture = Uri.parse("content://media/external/images/media/8");
        // The content resolver returns these three bytes for the picked URI, so the upload has
        // data to send.
        shadowOf(app.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[] {4, 5, 6}));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picture));
        form.findViewById(R.id.RegModBtn).performClick();
        TestSupport.await(form::isFinishing);

        assertTrue(form.isFinishing());
        SimpleGoods goods = link.getGoodsInfos().get(0);
        assertEquals(Integer.valueOf(9500), goods.getGoodsPrice());
        // The picture was uploaded: the goods' attachment ID names a non-empty file in the server
        // store.
        assertTrue(server.store.files.get(goods.getAttachFile().getFileID()).length > 0);
        assertEquals(1, stored().size());
    }

    @Test
    public void searchFindsLinksByGoodsNameUntilTheFilterIsCleared() throws Exception {
        seed("딸기 케이크", 30000);
        seed("초코 쿠키", 2500);
        ActivityController<LinkPaymentActivity_> list = links(2);

        list.get().findViewById(R.id.searchLlBtn).performClick();
        ActivityController<SearchLinkPaymentActivity_> search = controller(SearchLinkPaymentActivity_.class);
        ((EditText) search.get().findViewById(R.id.searchTextVg).findViewById(R.id.keywordEt)).setText("딸기");
        search.get().findViewById(R.id.searchBtn).performClick();
        // The search screen's result is handed back to the list as the result of the activity it
        // started.
        shadowOf(list.get()).receiveResult(shadowOf(list.get()).getNextStartedActivityForResult().intent,
                shadowOf(search.get()).getResultCode(), shadowOf(search.get()).getResultIntent());
        // Only one of the two seeded names contains the keyword.
        TestSupport.await(() -> count(list.get()) == 1);
        assertEquals(1, count(list.get()));

        // Closing the search result bar clears the filter and shows both links again.
        list.get().findViewById(R.id.searchResultVg).findViewById(R.id.closeLlBtn).performClick();
        TestSupport.await(() -> count(list.get()) == 2);
        assertEquals(2, count(list.get()));
    }

    @Test
    public void aRowCopiesItsLinkAndShowsItsQrCodeToSave() throws Exception {
        CpPaymentLink link = seed("텀블러", 15000);
        String url = server.url() + "/l/" + link.getPaymentUrl();
        ActivityController<LinkPaymentActivity_> list = links(1);

        inRow(list.get(), R.id.goodNameTv, "텀블러", R.id.linkCoBtnLl).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the full link URL on the clipboard.
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        inRow(list.get(), R.id.goodNameTv, "텀블러", R.id.qrCodeBtnLl).performClick();
        Dialog qr = latestDialog();
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.imageView)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // The QR image's pixels are read out and decoded with ZXing, which must yield the same
        // URL.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        assertEquals(url, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());

        // Button 1 saves the QR code, shows a toast and closes the dialog.
        clickDialogButton(qr, 1);
        assertEquals("QR코드 저장이 완료되었습니다.", ShadowToast.getTextOfLatestToast());
        assertFalse(qr.isShowing());
    }

    @Test
    public void longPressSelectsLinksAndDeleteRemovesThem() throws Exception {
        seed("연필", 1000);
        seed("지우개", 1200);
        seed("공책", 1500);
        ActivityController<LinkPaymentActivity_> list = links(3);
        View footer = list.get().findViewById(R.id.btnAreaLl);

        // newest first: 공책 and 지우개 are the rows on screen
        inRow(list.get(), R.id.goodNameTv, "공책", R.id.paymentLinkLl).performLongClick();
        assertEquals(View.VISIBLE, footer.getVisibility());
        inRow(list.get(), R.id.goodNameTv, "공책", R.id.paymentLinkLl).performClick();
        inRow(list.get(), R.id.goodNameTv, "지우개", R.id.paymentLinkLl).performClick();
        // Two selected rows make the delete button usable.
        assertTrue(list.get().findViewById(R.id.deleteBtn).isEnabled());
        list.get().findViewById(R.id.deleteBtn).performClick();
        // Button 1 of the confirmation dialog confirms the delete.
        clickDialogButton(latestDialog(), 1);
        TestSupport.await(() -> stored().size() == 1 && count(list.get()) == 1);

        // The link not selected, the oldest one, is the one left.
        assertEquals("연필", stored().get(0).getGoodsInfos().get(0).getGoodsName());
        assertEquals(1, count(list.get()));
        // After the delete the list leaves select mode and hides the footer again.
        assertEquals(View.GONE, footer.getVisibility());
    }

    @Test
    public void smsGoesToAContactPickedInTheDialogAfterABadNumberIsRefused() throws Exception {
        CpPaymentLink link = seed("케이크", 30000);
        ActivityController<LinkPaymentActivity_> list = links(1);

        inRow(list.get(), R.id.goodNameTv, "케이크", R.id.smsSendBtnLl).performClick();
        Dialog sms = latestDialog();
        ((EditText) sms.findViewById(R.id.paymentPhoneEt).findViewById(R.id.textEt)).setText("0101234");
        // Button 1 sends; a seven-digit number is refused with a toast and the dialog stays open.
        clickDialogButton(sms, 1);
        assertEquals("올바른 전화번호를 입력해주세요.", ShadowToast.getTextOfLatestToast());
        assertTrue(sms.isShowing());

        // The contact button starts the contacts picker from the list activity, which is why the
        // result goes to that activity.
        sms.findViewById(R.id.smsPhoneNumberTv).performClick();
        // The cursor the app reads for the picked contact: moveToFirst reports a row, column 0
        // gives the name and any other column gives the number.
        shadowOf(app.getContentResolver()).setCursor(ContactsContract.Data.CONTENT_URI, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public String getString(int column) {
                return column == 0 ? "김고객" : "010-9876-5432";
            }
        });
        shadowOf(list.get()).receiveResult(shadowOf(list.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/data/5")));
        clickDialogButton(sms, 1);
        TestSupport.await(() -> !server.store.sms.isEmpty());

        assertEquals(1, server.store.sms.size());
        // The hyphens are dropped before sending: 010-9876-5432 becomes 01098765432.
        assertEquals("01098765432", server.store.sms.get(0).to);
        // The message text carries the link's URL.
        assertTrue(server.store.sms.get(0).text.contains(server.url() + "/l/" + link.getPaymentUrl()));
        // The success toast appears after the server replies, so the test waits for it.
        TestSupport.await(() -> "해당 링크를 SMS로 전송하였습니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("해당 링크를 SMS로 전송하였습니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPriceOutsideTheLimitsIsNotSent() throws Exception {
        ActivityController<LinkPaymentActivity_> list = links(0);
        list.get().findViewById(R.id.registTvBtn).performClick();
        LinkRegModActivity_ form = controller(LinkRegModActivity_.class).get();
        type(form, R.id.productNameEt, "고급 시계");
        ((EditText) form.findViewById(R.id.goodTextStringEt)).setText("시계 1개");
        ((EditText) form.findViewById(R.id.payementCompleteEt)).setText("감사합니다");

        type(form, R.id.productPriceEt, "1500000");
        form.findViewById(R.id.RegModBtn).performClick();
        // 1,500,000 is over the seller's one-time limit of 1,000,000, so saving is refused with a
        // limit toast.
        assertEquals("상품금액이 1회 결제 한도 초과 금액입니다.", ShadowToast.getTextOfLatestToast());

        type(form, R.id.productPriceEt, "900");
        form.findViewById(R.id.RegModBtn).performClick();
        // 900 is below the 1,000 minimum of the accepted range, which produces a range toast
        // instead.
        assertEquals("상품가격을 1,000원 ~ 99,999,999원 사이로 입력해주세요.", ShadowToast.getTextOfLatestToast());
        type(form, R.id.productPriceEt, "");
        // An empty price disables the button outright.
        assertFalse(form.findViewById(R.id.RegModBtn).isEnabled());

        assertTrue(stored().isEmpty());
        // Neither refused save reached the server, and the form stays open.
        assertFalse(form.isFinishing());
    }
}
