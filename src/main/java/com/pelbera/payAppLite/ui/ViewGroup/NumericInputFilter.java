/*
 * Keeps inserted text only when the entire source string consists of digits and commas, and
 * returns it unchanged. Anything else returns an empty string, which drops the whole insertion
 * rather than just the bad characters.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.text.InputFilter;
import android.text.Spanned;

class NumericInputFilter
        implements InputFilter {
    final EditTextViewGroup owner;

    NumericInputFilter(EditTextViewGroup owner) {
        this.owner = owner;
    }

    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String checkedString = source.toString();

        if (checkedString.matches("[0-9,]+")) {
            return source;
        }
        return "";
    }
}
