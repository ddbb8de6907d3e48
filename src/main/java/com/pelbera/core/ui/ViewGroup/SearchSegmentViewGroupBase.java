/*
 * Base layout for a segment selector. It inflates the segment layout and keeps a context, the
 * title and button-area views, a selected key, a string map, an item list and a fix flag for
 * subclasses to use. This class itself only reads and writes the fix flag.
 */
package com.pelbera.core.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchSegmentViewGroupBase extends BaseLayout {

    TextView titleView;

    LinearLayout buttonArea;

    String selectedKey = null;
    HashMap<String,String> valueMap = new HashMap<String,String>();
    Context context;
    List<Object> items = new ArrayList<>();
    /**
     * Boxed Boolean starting at false; setFix accepts null, and getFix then returns null.
     */
    Boolean fix = false;

    public SearchSegmentViewGroupBase(Context _context, AttributeSet _set) {
        super(_context, _set);
        LinearLayout.inflate(getContext(), R.layout.view_group_search_segment, this);
        context = _context;
    }

    public Boolean getFix() {
        return fix;
    }

    public void setFix(Boolean _fix) {
        this.fix = _fix;
    }
}
