/*
 * Robolectric tests run goods management end to end against an AppServer whose seller is logged
 * in: listing, registering with a picture, editing, paging, multi-select delete, keyword search
 * and the detail screen. Goods are put straight into the server's store under seller01 with seed,
 * and stored reads them back, so assertions check both what the app shows and what the server
 * ended up with. goodsList opens the list from seller home and waits until the grid holds the
 * expected count and no loading dialog is showing. Results from pickers and the search screen are
 * handed back by hand with receiveResult, because Robolectric does not start the target
 * activities.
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
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.squareup.picasso.PicassoProvider;
import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.embed.RegModDate;
import com.pelbera.payAppLite.ui.view.seller.goodsManagement.GoodsDetailViewActivity_;
import com.pelbera.payAppLite.ui.view.seller.goodsManagement.GoodsMngActivity_;
import com.pelbera.payAppLite.ui.view.seller.goodsManagement.GoodsRegModActivity_;
import com.pelbera.payAppLite.ui.view.seller.goodsManagement.SearchGoodsActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import server.AppServer;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Goods: list, register, edit, delete, search and detail, from seller home after a real login. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    /**
     * A new server for each test, stopped in tearDown, so each test starts from an empty goods
     * store.
     */
    private AppServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startWithSeller();
        app = RuntimeEnvironment.getApplication();
        // the provider Picasso's own manifest declares, which gives Picasso.get() its context
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Goods seed(String name, int price) {
        Goods goods = new Goods();
        goods.setId(UUID.randomUUID().toString());
        goods.setMemberID("seller01");
        goods.setGoodsName(name);
        goods.setGoodsPrice(price);
        goods.setRegModDate(RegModDate.makeToday());
        // computeIfAbsent creates the seller's list on the first seed; the test keeps a reference
        // to the same Goods object the server holds, so edits made through the server show up on
        // it.
        server.store.goods.computeIfAbsent("seller01", k -> new ArrayList<>()).add(goods);
        return goods;
    }

    private List<Goods> stored() {
        // When the seller has no goods, getOrDefault returns a new empty list that is not stored,
        // so it serves only for reading.
        return server.store.goods.getOrDefault("seller01", new ArrayList<>());
    }

    /** Opens goods management from the seller home's menu, once it shows the given number of goods. */
    private ActivityController<GoodsMngActivity_> goodsList(int shown) throws InterruptedException {
        home().findViewById(R.id.goodsMngLlBtn).performClick();
        ActivityController<GoodsMngActivity_> list = controller(GoodsMngActivity_.class);
        // The grid count and the loading dialog are both checked: a count of zero can appear
        // before loading has finished.
        TestSupport.await(() -> grid(list.get()).getCount() == shown && !indicatorShown());
        // settle lets the grid lay out its child views so that row can find them.
        settle();
        return list;
    }

    private static GridView grid(GoodsMngActivity_ list) {
        return ((PullToRefreshGridView) list.findViewById(R.id.gridView)).getRefreshableView();
    }

    private static boolean indicatorShown() {
        return latestDialog() != null && latestDialog().isShowing();
    }

    private static View row(GoodsMngActivity_ list, int position) {
        GridView grid = grid(list);
        // A grid has child views only for rows on screen, so the position is shifted by the first
        // visible position; with the first visible row at 0, position 2 is child 2, and an
        // off-screen row yields no child.
        return grid.getChildAt(position - grid.getFirstVisiblePosition()).findViewById(R.id.mainLl);
    }

    @Test
    public void registerGoodsWithAnImageFromTheEmptyList() throws Exception {
        ActivityController<GoodsMngActivity_> list = goodsList(0);
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.noData).getVisibility());

        list.get().findViewById(R.id.registTvBtn).performClick();
        GoodsRegModActivity_ form = controller(GoodsRegModActivity_.class).get();
        View save = form.findViewById(R.id.enrollmentBtn);
        type(form, R.id.productNameEt, "수제 쿠키");
        assertFalse(save.isEnabled());
        type(form, R.id.productPriceEt, "12000");
        // Save is enabled only when both the name and an accepted price are filled; an empty price
        // and 9999999999 both disable it.
        assertTrue(save.isEnabled());
        type(form, R.id.productPriceEt, "");
        assertFalse(save.isEnabled());
        type(form, R.id.productPriceEt, "9999999999");
        assertFalse(save.isEnabled());
        type(form, R.id.productPriceEt, "12000");
        assertTrue(save.isEnabled());

        form.findViewById(R.id.goodsImageModule).findViewById(R.id.imageRegistLlBtn).performClick();
        // Item 0 of the picture chooser starts an activity for a result, whose intent is taken
        // from the form's shadow.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The content resolver returns these three bytes for the picked URI, so the upload has
        // data to send.
        shadowOf(app.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picture));
        // picking again and cancelling keeps the chosen picture
        form.findViewById(R.id.goodsImageModule).findViewById(R.id.imageRegistLlBtn).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // A cancelled second pick must not clear the picture chosen first.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        save.performClick();
        TestSupport.await(form::isFinishing);

        assertTrue(form.isFinishing());
        assertEquals(1, stored().size());
        Goods goods = stored().get(0);
        assertEquals("수제 쿠키", goods.getGoodsName());
        assertEquals(Integer.valueOf(12000), goods.getGoodsPrice());
        // The form uploaded the picture: the goods' attachment ID names a non-empty file in the
        // server store.
        assertTrue(server.store.files.get(goods.getAttachFile().getFileID()).length > 0);

        // Pausing and resuming makes the list load again after the form closes.
        list.pause().resume();
        TestSupport.await(() -> grid(list.get()).getCount() == 1);
        settle();
        assertEquals("수제 쿠키", ((TextView) row(list.get(), 0).findViewById(R.id.goodNameTv)).getText().toString());
        assertEquals(View.VISIBLE, row(list.get(), 0).findViewById(R.id.imageAreaRl).getVisibility());
    }

    @Test
    public void tappingAGoodsOpensItsFormAndSavesTheEdit() throws Exception {
        Goods goods = seed("머그컵", 9000);
        ActivityController<GoodsMngActivity_> list = goodsList(1);

        row(list.get(), 0).performClick();
        GoodsRegModActivity_ form = controller(GoodsRegModActivity_.class).get();
        // The form fills its fields from the server asynchronously; save becomes enabled once the
        // loaded name and price are in place.
        TestSupport.await(() -> form.findViewById(R.id.enrollmentBtn).isEnabled());
        assertEquals("머그컵", ((EditText) form.findViewById(R.id.productNameEt).findViewById(R.id.textEt)).getText().toString());
        type(form, R.id.productPriceEt, "9500");
        form.findViewById(R.id.enrollmentBtn).performClick();
        TestSupport.await(form::isFinishing);

        assertTrue(form.isFinishing());
        // The price changed on the seeded object and the count stayed at one, so the edit updated
        // the goods instead of adding new ones.
        assertEquals(Integer.valueOf(9500), goods.getGoodsPrice());
        assertEquals(1, stored().size());
    }

    @Test
    public void pullingUpTheGridLoadsTheNextPage() throws Exception {
        for (int i = 1; i <= 12; i++) {
            seed("상품" + i, i * 1000);
        }
        // Twelve goods are seeded, but the first page shows only ten.
        ActivityController<GoodsMngActivity_> list = goodsList(10);

        PullToRefreshGridView pull = list.get().findViewById(R.id.gridView);
        // Scrolling to row 9, the last loaded row, puts the grid at its end, where pulling up
        // loads more.
        pull.getRefreshableView().setSelection(9);
        settle();
        // A pull-up gesture: a press 5 pixels above the bottom edge, ten moves of 40 pixels each
        // 10 ms apart for 400 pixels in all, and a release at 120 ms.
        long t = SystemClock.uptimeMillis();
        float x = pull.getWidth() / 2f;
        float y = pull.getHeight() - 5;
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 400, 0));
        settle();
        TestSupport.await(() -> grid(list.get()).getCount() == 12);

        assertEquals(12, grid(list.get()).getCount());
        // The first goods seeded ends up last, at index 11, once both pages are loaded.
        assertEquals("상품1", ((Goods) grid(list.get()).getAdapter().getItem(11)).getGoodsName());
    }

    @Test
    public void longPressSelectsGoodsAndDeleteRemovesThem() throws Exception {
        seed("연필", 500);
        seed("지우개", 300);
        seed("공책", 1500);
        ActivityController<GoodsMngActivity_> list = goodsList(3);
        View footer = list.get().findViewById(R.id.btnAreaLl);
        assertEquals(View.GONE, footer.getVisibility());

        // A long press enters select mode and shows the footer with the delete button.
        row(list.get(), 0).performLongClick();
        assertEquals(View.VISIBLE, footer.getVisibility());
        row(list.get(), 0).performClick();
        // Rows 0 and 2 end up selected; 지우개, the one left after the delete, is the row that was
        // not.
        row(list.get(), 2).performClick();
        assertEquals(View.VISIBLE, row(list.get(), 2).findViewById(R.id.checkIv).getVisibility());
        // in select mode a tap selects and opens nothing
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        list.get().findViewById(R.id.deleteBtn).performClick();
        LinearLayout buttons = latestDialog().findViewById(R.id.common_dialog_button_layer);
        // Button 1 of the confirmation dialog confirms the delete.
        buttons.getChildAt(1).performClick();
        TestSupport.await(() -> stored().size() == 1 && grid(list.get()).getCount() == 1);

        assertEquals("지우개", stored().get(0).getGoodsName());
        assertEquals(1, grid(list.get()).getCount());
        // After the delete the list leaves select mode and hides the footer again.
        assertEquals(View.GONE, footer.getVisibility());
    }

    @Test
    public void searchNarrowsTheListUntilTheFilterIsCleared() throws Exception {
        seed("딸기 케이크", 30000);
        seed("초코 쿠키", 2500);
        seed("딸기 우유", 1800);
        ActivityController<GoodsMngActivity_> list = goodsList(3);

        list.get().findViewById(R.id.searchLlBtn).performClick();
        ActivityController<SearchGoodsActivity_> search = controller(SearchGoodsActivity_.class);
        ((EditText) search.get().findViewById(R.id.searchTextVg).findViewById(R.id.keywordEt)).setText("딸기");
        search.get().findViewById(R.id.searchBtn).performClick();
        // Search passes its keyword back as an activity result and finishes.
        assertTrue(search.get().isFinishing());
        Intent result = shadowOf(search.get()).getResultIntent();
        shadowOf(list.get()).receiveResult(shadowOf(list.get()).getNextStartedActivityForResult().intent,
                shadowOf(search.get()).getResultCode(), result);
        // Two of the three seeded names contain the keyword.
        TestSupport.await(() -> grid(list.get()).getCount() == 2);

        assertEquals(2, grid(list.get()).getCount());
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.searchResultVg).getVisibility());

        // Closing the search result bar clears the filter and shows all three goods again.
        list.get().findViewById(R.id.searchResultVg).findViewById(R.id.closeLlBtn).performClick();
        TestSupport.await(() -> grid(list.get()).getCount() == 3);
        assertEquals(3, grid(list.get()).getCount());
    }

    @Test
    public void detailShowsTheGoodsAndItsModifyActionOpensTheForm() throws Exception {
        Goods goods = seed("텀블러", 15000);
        // home logs the seller in first, so the detail screen's request has a session.
        home();
        // no screen of the app opens the detail: it is started with the goods ID it takes
        Intent intent = new Intent(app, GoodsDetailViewActivity_.class).putExtra("goodsId", goods.getId());
        GoodsDetailViewActivity_ detail = Robolectric.buildActivity(GoodsDetailViewActivity_.class, intent).setup().get();
        TestSupport.await(() -> ((TextView) detail.findViewById(R.id.goodsNameTv)).length() > 0);

        assertEquals("텀블러", ((TextView) detail.findViewById(R.id.goodsNameTv)).getText().toString());
        // The price is shown with a thousands separator.
        assertEquals("15,000", ((TextView) detail.findViewById(R.id.goodsMoneyTv)).getText().toString());
        detail.findViewById(R.id.modifyTvBtn).performClick();
        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodsRegModActivity_.class.getName(), form.getComponent().getClassName());
        assertEquals(goods.getId(), form.getStringExtra("goodsId"));
        // The modify action opens the form in edit mode for the same goods ID.
        assertTrue(form.getBooleanExtra("isModify", false));
    }
}
