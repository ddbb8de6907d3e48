/*
 * Bridges pull-to-refresh gestures on a ListView to a PagedListController. A pull down restarts
 * through refresh. A pull up loads the next page while hasNext is set, and otherwise calls the
 * list view's loadData.
 */
package com.pelbera.core.ui.JWObject.Controller.Base;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ControllerPullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final PagedListController owner;

    ControllerPullRefreshListener(PagedListController o) {
        owner = o;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

        if (owner.hasNext) {
            owner.loadNextPage();
        } else {
            owner.listView.loadData();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

        owner.refresh();
    }
}
