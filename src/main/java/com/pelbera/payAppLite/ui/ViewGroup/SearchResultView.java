/*
 * Shows the active search terms as a banner and hides itself when there are none; when dismissed
 * it hides and tells a DismissListener.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;
import com.pelbera.payAppLite.R;

import java.util.List;

public class SearchResultView extends BaseLayout {

    public interface DismissListener {
        void onDismissed();
    }
    private DismissListener listener;

    TextView searchDataTv;

    LinearLayout closeLlBtn;

    public SearchResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * After hiding, this notifies the listener set through setListener.
     */
    public void hide() {
        setVisibility(GONE);
       listener.onDismissed();
    }

    public  void setListener(DismissListener listener){
        this.listener = listener;
    }
    public  void setSerachResult(List<String> value){
        // For example, a list of a and b becomes 'a', 'b' followed by the searchWrite string. An
        // empty list only hides the view and leaves the old text in place.
        if (value.size()==0){
            setVisibility(GONE);
        }
        else{
            setVisibility(VISIBLE);
            String str="";
            for (int i=0;i<value.size();i++){
                // The separator goes before every item but the first, since str is empty only
                // until the first quoted item is added, even an empty one.
                if (!str.isEmpty()){
                    str=str+", ";
                }
                str=str+"'"+value.get(i)+"'";

            }
            str=str+getResources().getString(R.string.searchWrite);
            searchDataTv.setText(str);
        }
    }




}
