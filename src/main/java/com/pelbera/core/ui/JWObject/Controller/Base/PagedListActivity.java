/*
 * Activity base for a pull-to-refresh list that loads data one page at a time. initList wires the
 * pull listener and the empty view. refresh or a pull-up calls loadData, and the loaded page comes
 * back through onPageLoaded. That method replaces or extends page, advances pageIndex, rebinds an
 * adapter and toggles the list and empty views; hasMore stops further loads once a page reports no
 * next page.
 */
package com.pelbera.core.ui.JWObject.Controller.Base;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.ui.CustomObj.CommonListView;

public abstract class PagedListActivity<T> extends ThemedActivity implements PageListView<T> {

    public CommonListView listView;

    LinearLayout emptyView;

    public Page<T> page = new Page<>();

    /**
     * Index of the next page to request, read through getPageIndex.
     */
    private int pageIndex = 0;
    protected boolean hasMore = true;
    private boolean replaceContent = false;

    // Lets the pull-to-refresh listener reach the private loadMore().
    static void loadMoreOf(PagedListActivity<?> activity) {
        activity.loadMore();
    }

    /**
     * Does nothing once hasMore is false.
     */
    private void loadMore() {
        if(!hasMore) return;

        loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    protected int getPageIndex() {
        return pageIndex;
    }

    /**
     * Restarts from page 0, so the next onPageLoaded replaces the whole list.
     */
    public void refresh() {
        pageIndex = 0;
        hasMore = true;

        loadMore();
    }

    /**
     * listView must be assigned before this is called.
     */
    public void initList() {
        emptyView = createEmptyView();
        listView.setOnRefreshListener(new PullRefreshListener(this));
        initViews();
    }

    public void onPageLoaded(Object obj) {
        replaceContent = false;

        // Example: a first call with 20 items and hasNext true replaces page and sets pageIndex to
        // 1. A second call with 20 items and hasNext false appends to reach 40, leaves pageIndex
        // at 1 and sets hasMore to false.
        if (pageIndex == 0) {
            replaceContent = true;
            page = new Page<>();
            page = (Page<T>) obj;
        } else {
            page.getContent().addAll(((Page<T>) obj).getContent());
        }

        hasMore = ((Page<T>) obj).isHasNext();
        if (hasMore) pageIndex++;

        bindAdapter(createAdapter(page));
        listView.setVisibility(page.getContent().size() == 0 ? View.GONE : View.VISIBLE);

        if(emptyView != null) {
            emptyView.setVisibility(page.getContent().size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A first page gets a fresh adapter, and later pages use setLastAdapter so the list keeps its
     * scroll position; listView.loadData then closes the refresh indicator.
     */
    private void bindAdapter(BaseAdapter adapter) {
        if(replaceContent) {
            listView.setAdapter(adapter);
        } else {
            listView.setLastAdapter(adapter);
        }

        listView.loadData();
    }

}
