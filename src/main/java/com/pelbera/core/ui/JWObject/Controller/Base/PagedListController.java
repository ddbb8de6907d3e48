/*
 * Drives a paged list. loadNextPage asks the subclass's loadData for more items until a page
 * reports there is no next one. onPageLoaded merges each result into page, advances pageIndex and
 * rebuilds the adapter. afterViews must run before any result arrives, because it creates the
 * empty view and wires pull-to-refresh on listView. refresh starts again from index zero.
 */
package com.pelbera.core.ui.JWObject.Controller.Base;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.ui.CustomObj.CommonListView;

public abstract class PagedListController<T> extends BaseFragment implements PageListView<T> {

	public CommonListView listView;
	protected Page<T> page = new Page<T>();
	private int pageIndex = 0;
	protected boolean hasNext = true;
	private boolean firstPage = false;
	private LinearLayout emptyView;

	/**
	 * Stops once the last loaded page said there is no next page; only refresh turns it back on.
	 */
	final void loadNextPage() {

		if (!hasNext) {
			return;
		}

		loadData();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}

	protected int getPageIndex() {

		return pageIndex;
	}

	public void refresh() {

		pageIndex = 0;
		hasNext = true;
		loadNextPage();
	}

	public void afterViews() {

		System.out.println("!!!!!! AfterViews");

		emptyView = createEmptyView();

		listView.setOnRefreshListener(new ControllerPullRefreshListener(this));

		initViews();
	}

	/**
	 * At index zero the result replaces page; later indexes append its content. For example, pages
	 * of 20 and then 15 items leave 35 items in the list.
	 */
	public void onPageLoaded(Object result) {

		firstPage = false;
		if (pageIndex == 0) {
			firstPage = true;
			page = new Page<T>();
			page = (Page<T>) result;
		} else {
			page.getContent().addAll(((Page<T>) result).getContent());
		}

		// The index advances only while more pages remain, so a final page leaves it at the index
		// that page was loaded with.
		hasNext = ((Page<T>) result).isHasNext();
		if (hasNext) {
			pageIndex++;
		}

		ListDataAdapter adapter = createAdapter(page);
		updateAdapter(adapter);
		listView.setVisibility(page.getContent().size() == 0 ? View.GONE : View.VISIBLE);
		if (emptyView != null) {
			emptyView.setVisibility(page.getContent().size() == 0 ? View.VISIBLE : View.GONE);
		}
	}

	private void updateAdapter(BaseAdapter adapter) {

		if (adapter != null) {
			// The first page sets a new adapter; later pages go through setLastAdapter.
			if (firstPage) {
				listView.setAdapter(adapter);
			} else {
				listView.setLastAdapter(adapter);
			}
			listView.loadData();
		}
	}
}
