/*
 * Pull-to-refresh listener on the goods grid that sends both gestures back to the activity. The
 * activity's hasMore flag decides whether a pull up asks for another page.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull down reloads from the first page; pull up loads the next page, or only ends the pull when
 * there is none.
 */
class GoodsRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
    final GoodsListActivity activity;

    GoodsRefreshListener(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        this.activity.refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        if (this.activity.hasMore) {
            this.activity.loadGoods();
        } else {
            // Posting moves the reset onto the view's message queue, so it runs after the current
            // refresh callback has returned.
            refreshView.post(refreshView::onRefreshComplete);
        }
    }
}
