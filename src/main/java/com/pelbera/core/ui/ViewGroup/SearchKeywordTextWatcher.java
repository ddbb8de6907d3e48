/*
 * Text watcher that reports each edit of a search field to the group; the before and after
 * callbacks do nothing.
 */
package com.pelbera.core.ui.ViewGroup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class SearchKeywordTextWatcher implements TextWatcher {

	final SearchKeywordViewGroup_ group;
	final TextView view;
 
	SearchKeywordTextWatcher(SearchKeywordViewGroup_ rp, TextView view1) {
		group = rp;
		view = view1;
	}
	@Override
	public void afterTextChanged(Editable s) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// The arguments are passed in a different order from this callback's: before comes ahead
		// of start.
		group.onKeywordChanged(s, view, before, start, count);
	}
}
