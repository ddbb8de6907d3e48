/*
 * Text watcher for the fourth card-number field. It passes each change, together with the watched
 * field, to handleTextChanged; the before and after hooks are empty.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class CardNum4Watcher
    implements TextWatcher
{

    final ManualModuleViewGroup_ owner;
    final TextView textView;

    CardNum4Watcher(ManualModuleViewGroup_ manualmoduleviewgroup_, TextView textview)
    {
        owner = manualmoduleviewgroup_;
        textView = textview;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        // The start and before-count arguments reach handleTextChanged in swapped order, and that
        // method does not read either.
        owner.handleTextChanged(charsequence, textView, j, i, k);
    }
}
