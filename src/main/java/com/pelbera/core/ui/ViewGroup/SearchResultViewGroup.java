/*
 * A dismissible banner listing the active search terms. setSerachResult builds the text and
 * toggles visibility. hide makes the view gone and tells the listener.
 */
package com.pelbera.core.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import app.res.strings.StringIds;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

import java.util.List;

public class SearchResultViewGroup extends BaseLayout {

    LinearLayout container;

    TextView resultText;

    public interface SearchResultListener {
        public void onSearchHidden();
    }

    private SearchResultListener listener;

    public SearchResultViewGroup(Context _context, AttributeSet _set) {
        super(_context, _set);
        LinearLayout.inflate(getContext(), R.layout.view_group_search_result, this);
    }

    public void hide(){
        this.setVisibility(View.GONE);
        // listener has to be set before hide runs, including when it is triggered from the close
        // button.
        listener.onSearchHidden();
    }

    //Install listener for this view group
    public void setListener(SearchResultListener _listener) {
        this.listener = _listener;
    }

    public void setSerachResult(List<String> _strings) {

        // An empty list only hides the view and keeps the old text; a null list throws.
        if(_strings.size() == 0) {
            this.setVisibility(View.GONE);
            return;
        } else {
            this.setVisibility(View.VISIBLE);
        }

        String message = "";
        // Each term is quoted and joined with ", ". For example, a and b give 'a', 'b' followed by
        // the searchWrite string. message is non-empty after the first term because quotes are
        // always added.
        for(int i=0;i<_strings.size();i++) {
            if(!message.isEmpty()) {
                message += ", ";
            }
            message += "'" + _strings.get(i) + "'";
        }

        message += this.getResources().getString(StringIds.searchWrite);
        resultText.setText(message);
    }
}
