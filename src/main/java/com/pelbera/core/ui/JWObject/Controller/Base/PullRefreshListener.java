/*
 * Links the list's pull gestures to a PagedListActivity: pulling down restarts from the first
 * page, and pulling up loads the next one.
 */
package com.pelbera.core.ui.JWObject.Controller.Base;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final PagedListActivity controller;

    PullRefreshListener(PagedListActivity controller) {
        this.controller = controller;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // With no more pages, only close the refresh indicator so the pull gesture still
        // completes.
        if(!this.controller.hasMore) this.controller.listView.loadData();
        else PagedListActivity.loadMoreOf(this.controller);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.controller.refresh();
    }
}
