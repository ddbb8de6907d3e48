/*
 * Price range input that inflates its layout and converts each edit of the minimum or maximum
 * field into an Integer for the registered listener. The two watchers call onStartChanged and
 * onEndChanged, which skip empty text or a missing listener.
 */
package com.pelbera.core.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

public class SearchPriceViewGroup extends BaseLayout {

	public interface SearchPriceListener {

		void onStartChanged(Integer text);
		void onEndChanged(Integer text);
	}

	Context context;

	EditText minEditText;
	EditText maxEditText;

	Integer min = 0;
	Integer max = 0;

	TextView titleView;

	private SearchPriceListener listener;

	public SearchPriceViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		LinearLayout.inflate(getContext(), R.layout.view_group_search_price, this);
		this.context = context;
	}

	void onStartChanged(CharSequence text, TextView Price, int before, int start, int count) {

		// Clearing the field sends nothing, so the listener keeps the last value. "1500" is sent
		// as 1500. Text that is not a whole number in int range, such as 3000000000, makes
		// Integer.valueOf throw NumberFormatException.
		if (text.length() == 0 || listener == null) return;
		listener.onStartChanged(Integer.valueOf(text.toString()));
	}

	void onEndChanged(CharSequence text, TextView Price, int before, int start, int count) {

		if (text.length() == 0 || listener == null) return;
		listener.onEndChanged(Integer.valueOf(text.toString()));
	}
}
