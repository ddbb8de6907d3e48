/*
 * Callbacks a paged list screen supplies: its empty view, view setup, the adapter for each page,
 * and data loading.
 */
package com.pelbera.core.ui.JWObject.Controller.Base;

import android.widget.LinearLayout;

import com.pelbera.core.model.data.Page;

public interface PageListView<T> {
	
	LinearLayout createEmptyView();
	
	void initViews();

	ListDataAdapter createAdapter(Page<T> page);
	
	void loadData();
}
