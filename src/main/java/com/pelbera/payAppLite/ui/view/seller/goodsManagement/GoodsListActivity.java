/*
 * Runs the goods management screen. refresh resets pageIndex to 0 and loadGoods asks GoodsSv for
 * that page with the current searchData; showGoods merges a returned page into goodsList and moves
 * pageIndex on. The search screen returns its filter through onActivityResult, which refills
 * searchData and reloads from the first page. Deleting goes from confirmDelete through
 * GoodsDeleteConfirmListener to deleteSelected.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.goods.GoodsSelection;
import app.goods.PaymentDataSingleton;
import app.member.dialog.TextDialog;
import app.member.view.ManagedGoodsListAdapter;

import com.pelbera.core.model.GoodsSv;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.search.GoodsSearchData;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Goods management: a grid of the member's goods, a page at a time (pull down reloads, pull up
 * loads the next page), with search, register, edit (tap a row) and multi-select delete
 * (long-press a row). The selection lives in the shared GoodsSelection.
 */
public class GoodsListActivity extends BaseActivity {
    Context context;

    GoodsSv goodsService;
    ApiInitialization apiInitializer;
    PaymentDataSingleton goodsRepo;
    GoodsSelection selection;
    ManagedGoodsListAdapter adapter;

    CommonTitleBar titleBar;
    SearchResultView searchBar;
    LinearLayout listLayout;
    PullToRefreshGridView gridView;
    /**
     * Shown instead of the grid when there is nothing to list; its button registers goods.
     */
    TogglePanelViewGroup filterBar;
    /**
     * Cancel and delete buttons, visible only in select mode.
     */
    LinearLayout footerLayout;
    Button actionButton;

    /**
     * Replaced, not cleared, by clearSearch; onActivityResult writes dates and keyword into it,
     * and each load sends its current contents.
     */
    GoodsSearchData searchData = new GoodsSearchData();
    /**
     * Sent to the search screen so it opens with the last choice, and read back from its result.
     */
    SearchDateType searchDateType = SearchDateType.ALL;
    /**
     * Holds every row loaded so far; the adapter gets this same list on each page.
     */
    List<Goods> goodsList = new ArrayList<>();
    /**
     * Number of the next page to request; showGoods sets it to the returned page number plus one.
     */
    int pageIndex = 0;
    boolean hasMore = false;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.context = this;
    }

    /**
     * Runs once the views are bound.
     */
    void initViews() {
        this.titleBar.setContext(this);
        this.titleBar.setLeftListener(new GoodsSearchStarter(this));
        this.titleBar.setAddListener(new GoodsRegisterListener(this));
        this.filterBar.setListener(new GoodsRegisterListener(this));
        this.searchBar.setListener(new GoodsSearchClearListener(this));
        this.gridView.setAdapter(this.adapter);
        this.gridView.setOnRefreshListener(new GoodsRefreshListener(this));

        // Start from a fresh subject so the rows created here and the footer follow this screen's
        // selection only.
        GoodsSelection.resetShared();
        this.selection.reset();
        // Every emission re-reads selectAll, so the footer shows in select mode and hides
        // otherwise; the emitted value itself is ignored.
        GoodsSelection.getSharedSubject()
                .subscribe(o -> footerLayout.setVisibility(selection.getSelectAll() ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so goods added or edited on the form show up.
        this.refresh();
    }

    @Override
    public void onDestroy() {
        // Notifies the shared subject, then clears the selection, so no selected ids remain after
        // the screen closes.
        GoodsSelection.notifySelection();
        this.selection.reset();
        super.onDestroy();
    }

    /**
     * Starts over at the first page.
     */
    void refresh() {
        // Requesting page 0 makes showGoods clear the old rows when the answer comes back.
        this.pageIndex = 0;
        this.loadGoods();
    }

    void loadGoods() {
        this.goodsService.pagingGoods(this.context, this.pageIndex, this.searchData, new GoodsListLoadHandler(this), new GoodsListLoadErrorHandler(this));
    }

    /**
     * The first page replaces the grid's goods, later pages are appended.
     */
    void showGoods(Page<Goods> page) {
        // Example: refresh sets pageIndex to 0; page 0 with 20 goods clears the list, adds them
        // and sets pageIndex to 1; a pull up then fetches page 1, which is appended, giving 40
        // rows and pageIndex 2.
        if (page.getNumber() == 0) {
            this.goodsList.clear();
        }
        this.goodsList.addAll(page.getContent());
        this.pageIndex = page.getNumber() + 1;
        this.hasMore = page.isHasNext();
        this.adapter.setItems(this.goodsList);
        this.adapter.notifyDataSetChanged();
        // Stops the pull-to-refresh indicator whether the load came from a pull or from refresh.
        this.gridView.onRefreshComplete();
        // An empty result hides the grid and shows the panel with the register button in its
        // place.
        this.listLayout.setVisibility(goodsList.isEmpty() ? View.GONE : View.VISIBLE);
        this.filterBar.setVisibility(goodsList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void openRegistration() {
        startActivity(new Intent(this.context, GoodsRegModActivity_.class));
    }

    void openSearch() {
        Intent intent = new Intent(this.context, SearchGoodsActivity_.class);
        // Request code 0 is the only one onActivityResult accepts.
        intent.putExtra("searchDateType", this.searchDateType);
        startActivityForResult(intent, 0);
    }

    void clearSearch() {
        // A fresh search object drops dates and keyword together.
        this.searchData = new GoodsSearchData();
        this.searchDateType = SearchDateType.ALL;
        this.filterBar.setExpanded(false);
        this.refresh();
    }

    /**
     * Leaves select mode; GoodsSelection clears every item's flag.
     */
    void cancelSelect() {
        this.selection.setSelectAll(false);
    }

    void confirmDelete() {
        // The dialog's answer goes to GoodsDeleteConfirmListener, so nothing is deleted until the
        // user confirms.
        new TextDialog(this, this.themeHelper,
                getResources().getString(R.string.goodsDelete),
                getResources().getString(R.string.goodsDeleteConfirm),
                Arrays.asList(
                        new CommonDialog.ButtonData("취소"),
                        new CommonDialog.ButtonData("확인")),
                new GoodsDeleteConfirmListener(this))
                .show();
    }

    void deleteSelected() {
        // The ids are read from the selection when the delete is sent, not when the dialog opened.
        this.goodsService.multiDeleteGoods(this.context, this.selection.getSelectedIds(),
                new GoodsDeleteResultHandler(this), new GoodsDeleteErrorHandler(this));
    }

    /**
     * Only a confirmed search (request code 0) changes the filter; the chip shows the date range
     * when both ends are set, and the keyword.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 0 || resultCode != Activity.RESULT_OK) {
            return;
        }
        String startDate = data.getStringExtra("startDate");
        String endDate = data.getStringExtra("endDate");
        String keyword = data.getStringExtra("keyWord");
        // Stored so the next openSearch passes the same choice back to the search screen.
        this.searchDateType = (SearchDateType) data.getSerializableExtra("searchDateType");
        this.searchData.setStartDate(startDate);
        this.searchData.setEndDate(endDate);
        this.searchData.setKeyword(keyword);

        List<String> params = new ArrayList<>();
        // Example: start A and end B with keyword cup give the chips A~B and cup; a missing or
        // empty end drops the range chip and leaves only cup.
        if (startDate != null && endDate != null && !startDate.isEmpty() && !endDate.isEmpty()) {
            params.add(startDate + "~" + endDate);
        }
        if (keyword != null && !keyword.isEmpty()) {
            params.add(keyword);
        }
        this.searchBar.setSerachResult(params);
        this.filterBar.setExpanded(true);
        // The new filter applies from page 0, so goods from the old filter are replaced rather
        // than appended.
        this.refresh();
    }
}
