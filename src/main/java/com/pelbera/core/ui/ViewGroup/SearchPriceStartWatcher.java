/*
 * Text watcher that reports each edit of the lower price field to the group; the other two
 * callbacks do nothing.
 */
package com.pelbera.core.ui.ViewGroup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class SearchPriceStartWatcher implements TextWatcher {

	final SearchPriceViewGroup_ group;
	final TextView view;
 
	SearchPriceStartWatcher(SearchPriceViewGroup_ rp, TextView view1) {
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

		// The arguments are reordered relative to this callback: before is passed ahead of start.
		group.onStartChanged(s, view, before, start, count);
	}
}
