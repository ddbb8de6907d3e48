/*
 * Forwards editor actions from the second card-number field to handleEditorAction. It returns
 * true, marking every action as consumed so the keyboard's default handling is skipped.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import android.view.KeyEvent;
import android.widget.TextView;

class CardNum2EditorListener
    implements android.widget.TextView.OnEditorActionListener
{

    final ManualModuleViewGroup_ owner;

    CardNum2EditorListener(ManualModuleViewGroup_ manualmoduleviewgroup_)
    {
        owner = manualmoduleviewgroup_;
    }

    @Override
    public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
    {
        owner.handleEditorAction(textview, i, keyevent);
        return true;
    }
}
