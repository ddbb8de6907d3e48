/*
 * Holds a keyword EditText and two callbacks: edits to the text reach
 * KeywordChangeListener.getValue, and the keyboard search action reaches KeywordSubmitListener. A
 * subclass assigns keywordEt after inflation, so bind and setupEditorAction need it to be set.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

public class SearchKeywordView extends BaseLayout {

     Context context;
    private KeywordChangeListener changeListener;
    KeywordSubmitListener submitListener;
    EditText keywordEt;

    public SearchKeywordView(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context=context;
    }



    public  void setupEditorAction() {
        keywordEt.setOnEditorActionListener(new KeywordEditorActionListener(this));
    }


    public  interface  KeywordSubmitListener {

        void onKeywordSubmitted(String keyword);
    }
    public interface KeywordChangeListener {
        void getValue(String value);
    }


    public  void bind(String hint,String value,KeywordChangeListener changeListener,KeywordSubmitListener submitListener){
      this.changeListener=changeListener;
      this.submitListener=submitListener;
     // The listeners are stored before setText, since setText fires the text watcher, which passes
     // the initial value to changeListener.
     keywordEt.setHint(hint);
     keywordEt.setText(value);

    }

    /**
     * KeywordTextWatcher calls this on each edit with the full field text.
     */
    void notifyKeywordChanged(CharSequence sub, TextView textView, int before, int start, int cout) {
      changeListener.getValue(sub.toString());

    }
}
