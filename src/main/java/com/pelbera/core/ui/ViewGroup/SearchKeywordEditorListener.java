/*
 * Editor action listener that, on the keyboard's search action, passes the field's current text to
 * the group's submit listener.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchKeywordEditorListener implements TextView.OnEditorActionListener {

	final SearchKeywordViewGroup group;
 
	SearchKeywordEditorListener(SearchKeywordViewGroup rp) {

		group = rp;
	}

	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

	    boolean handled = false;
	    // Only the search action is consumed; other actions return false so the system handles
	    // them as usual.
	    if (actionId == (EditorInfo.IME_ACTION_SEARCH)) {

	    	 group.submitListener.onKeywordSubmitted(group.editText.getText().toString());
	         handled = true;
	    }
	    return handled;
	}
}
