/*
 * Forwards every edit in the keyword field to notifyKeywordChanged on the SearchKeywordViewGroup_,
 * which hands the text on to the bound change listener.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class KeywordTextWatcher implements TextWatcher {
    private final SearchKeywordViewGroup_ target;
    private final TextView textView;

    KeywordTextWatcher(SearchKeywordViewGroup_ target, TextView textView) {
        this.target = target;
        this.textView = textView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 필수 오버라이드 메서드
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s holds the whole field text after the edit, not just the inserted part, so the listener
        // receives the complete keyword each time.
        target.notifyKeywordChanged(s, textView, before, start, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 필수 오버라이드 메서드
    }
}
