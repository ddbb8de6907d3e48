/*
 * Runs the manual card-entry form: four card-number fields plus expiry month and year. A subclass
 * binds the fields and attaches listeners that call handleTextChanged and handleEditorAction. Each
 * text change moves focus forward when a field fills, builds a new CardReaderDataContainer from
 * all six fields, and reports it with a completeness flag through ManualInputCallback.
 * setInputCallback must come first, because setData uses inputMethodManager and every text change
 * uses inputCallback.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.core.model.data.CardReaderDataContainer;
import com.pelbera.payAppLite.R;

public class ManualModuleViewGroup extends LinearLayout
{
    public static interface ManualInputCallback
    {

        /**
         * The Boolean carries isCompleteCard's result for the container passed with it.
         */
        public abstract void onInputChanged(CardReaderDataContainer cardreaderdatacontainer, Boolean boolean1);
    }


    EditText cardNum1Edit;
    EditText cardNum2Edit;
    EditText cardNum3Edit;
    EditText cardNum4Edit;
    EditText expiryMonthEdit;
    EditText expiryYearEdit;
    Context viewContext;
    ManualInputCallback inputCallback;
    InputMethodManager inputMethodManager;

    public ManualModuleViewGroup(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        viewContext = context;
    }

    public void setInputCallback(ManualInputCallback manualinputcallback)
    {
        inputCallback = manualinputcallback;
        // setData needs this manager; it stays null until this method runs.
        inputMethodManager = (InputMethodManager)viewContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void setData(CardReaderDataContainer cardreaderdatacontainer)
    {
        // Opens the soft keyboard on every call, whether the data is null or not.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // A null container clears all six fields and focuses the first. Otherwise focus goes to
        // the month field and the fields are filled from the container.
        if(cardreaderdatacontainer == null)
        {
            cardNum1Edit.requestFocus();
            cardNum1Edit.setText("");
            cardNum2Edit.setText("");
            cardNum3Edit.setText("");
            cardNum4Edit.setText("");
            expiryMonthEdit.setText("");
            expiryYearEdit.setText("");
        } else
        {
            expiryMonthEdit.requestFocus();
            if(cardreaderdatacontainer.getCardNum() != null)
            {
                // Spaces are stripped before slicing: "1234 5678 9012 3456" becomes
                // "1234567890123456" and splits into 1234, 5678, 9012, 3456. The first three
                // substrings need at least 12 digits remaining.
                String s = cardreaderdatacontainer.getCardNum().replaceAll(" ", "");
                // Each setText fires that field's watcher, which can move focus and calls the
                // input callback once per field set.
                cardNum1Edit.setText(s.substring(0, 4));
                cardNum2Edit.setText(s.substring(4, 8));
                cardNum3Edit.setText(s.substring(8, 12));
                byte start;
                // A 15-digit number gets 3 digits in the last field (12 to 15); any other length
                // takes 12 to 16, or to the end of a shorter number.
                if(s.length() != 15)
                {
                    EditText edittext = cardNum4Edit;
                    start = 12;
                    // Math.min caps the end at 16. A 19-digit number puts digits 13 to 16 in the
                    // field and drops the rest; a 14-digit number puts 13 and 14 there.
                    byte end = (byte)Math.min(16, s.length());
                    edittext.setText(s.substring(start, end));
                } else
                if(s.length() == 15)
                {
                    EditText edittext = cardNum4Edit;
                    start = 12;
                    byte shortEnd = 15;
                    edittext.setText(s.substring(start, shortEnd));
                }
            }
            // The expiry fields are set even when the card number is null.
            expiryMonthEdit.setText(cardreaderdatacontainer.getExpiryMonth());
            expiryYearEdit.setText(cardreaderdatacontainer.getExpiryYear());
        }
    }

    /**
     * Reads only the field's id and the new text's length; the three int arguments are unused. A
     * number field reaching exactly 4 characters, or the month reaching 2, moves focus on; the
     * year field has no successor. notifyInputChanged runs after every change, including those
     * made by setData.
     */
    void handleTextChanged(CharSequence charsequence, TextView textview, int i, int j, int k)
    {
        int l = textview.getId();
        if(l == R.id.cardNum1Et && charsequence.toString().length() == 4)
            cardNum2Edit.requestFocus();
        else
        if(l == R.id.cardNum2Et && charsequence.toString().length() == 4)
            cardNum3Edit.requestFocus();
        else
        if(l == R.id.cardNum3Et && charsequence.toString().length() == 4)
            cardNum4Edit.requestFocus();
        else
        if(l == R.id.cardNum4Et && charsequence.toString().length() == 4)
            expiryMonthEdit.requestFocus();
        else
        if(l == R.id.expiryMonthEt && charsequence.toString().length() == 2)
            expiryYearEdit.requestFocus();
        notifyInputChanged();
    }

    void handleEditorAction(TextView textview, int i, KeyEvent keyevent)
    {
        // 5 is EditorInfo.IME_ACTION_NEXT; other actions are ignored. The focus chain matches
        // handleTextChanged, but here it moves regardless of how much text the field holds.
        if(i == 5)
        {
            int j = textview.getId();
            if(j == R.id.cardNum1Et)
                cardNum2Edit.requestFocus();
            else
            if(j == R.id.cardNum2Et)
                cardNum3Edit.requestFocus();
            else
            if(j == R.id.cardNum3Et)
                cardNum4Edit.requestFocus();
            else
            if(j == R.id.cardNum4Et)
                expiryMonthEdit.requestFocus();
            else
            if(j == R.id.expiryMonthEt)
                expiryYearEdit.requestFocus();
        }
    }

    void notifyInputChanged()
    {
        // A fresh container is built on each call. The four number fields are joined with no
        // separator: "1234", "5678", "9012" and "345" give "123456789012345".
        CardReaderDataContainer cardreaderdatacontainer = new CardReaderDataContainer();
        cardreaderdatacontainer.setCardNum(cardNum1Edit.getText().toString() + cardNum2Edit.getText().toString() + cardNum3Edit.getText().toString() + cardNum4Edit.getText().toString());
        cardreaderdatacontainer.setExpiryMonth(expiryMonthEdit.getText().toString());
        cardreaderdatacontainer.setExpiryYear(expiryYearEdit.getText().toString());
        inputCallback.onInputChanged(cardreaderdatacontainer, isCompleteCard(cardreaderdatacontainer));
    }

    /**
     * Complete means at least 15 number characters and at least 2 characters each for month and
     * year. A 16-digit number with month "1" returns false. Characters are counted but not checked
     * for digits or a valid month.
     */
    boolean isCompleteCard(CardReaderDataContainer cardreaderdatacontainer)
    {
        if(cardreaderdatacontainer.getCardNum().length() < 15)
            return false;
        return cardreaderdatacontainer.getExpiryMonth().length() >= 2 && cardreaderdatacontainer.getExpiryYear().length() >= 2;
    }
}
