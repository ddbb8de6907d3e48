/*
 * Search box that inflates its layout and reports keyword changes and searches. Edits reach
 * onKeywordChanged, which hands the full text to the change listener. The keyboard's search action
 * submits the current text to submitListener once bindListeners has run.
 */
package com.pelbera.core.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

public class SearchKeywordViewGroup extends BaseLayout {

	public interface KeywordSubmitListener {

		void onKeywordSubmitted(String keyword);
	}

	public interface KeywordChangeListener {

		void getValue(String keyword);
	}

	EditText editText;

	private KeywordChangeListener changeListener;

	KeywordSubmitListener submitListener;

	Context context;

	public SearchKeywordViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		LinearLayout.inflate(getContext(), R.layout.view_group_search_keyword, this);
		this.context = context;
	}

	/**
	 * editText is not assigned in this class, so it must be set before this is called, or no
	 * submit handling is attached.
	 */
	public void bindListeners() {

		editText.setOnEditorActionListener(new SearchKeywordEditorListener(this));
	}

	/**
	 * Passes every text change to the change listener, if one is set.
	 */
	void onKeywordChanged(CharSequence text, TextView hello, int before, int start, int count) {

		if (changeListener != null) {
			// Sends the whole current text, not only the changed range; typing "a" after "ca"
			// sends "caa".
			changeListener.getValue(text.toString());
		}
	}
}
