/*
 * An input filter that keeps an inserted chunk only if it consists entirely of digits and commas,
 * and otherwise drops the whole chunk.
 */
package com.pelbera.core.ui.ViewGroup;

import android.text.InputFilter;
import android.text.Spanned;

class NumericCommaInputFilter implements InputFilter {

    final InputEditTextGroup owner;
    NumericCommaInputFilter(InputEditTextGroup owner) {
        this.owner = owner;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A deletion passes an empty source, which fails this match, yet returning "" still
        // replaces the range with nothing, so deletions go through.
        if (source.toString().matches("[0-9,]+")) {
            return source;
        }
        return "";
    }

}
