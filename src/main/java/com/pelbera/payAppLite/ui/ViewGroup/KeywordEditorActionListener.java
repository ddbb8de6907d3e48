/*
 * Submits the keyword of a SearchKeywordView when the keyboard's search action fires, passing the
 * EditText's current text to the view's submit listener.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class KeywordEditorActionListener implements TextView.OnEditorActionListener {
    private final SearchKeywordView target;

    KeywordEditorActionListener(SearchKeywordView target) {
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; returning false for any other action leaves it to
        // the default editor handling.
        if(actionId == EditorInfo.IME_ACTION_SEARCH) {
            target.submitListener.onKeywordSubmitted(target.keywordEt.getText().toString());
            return true;
        }
        return false;
    }
}
