/*
 * A row of equally weighted tabs with one selected at a time. setup records the starting index and
 * the outside listener, then builds one TabButton per title into container. Each button's clicks
 * go through a TabClickRouter back to this bar. On a click the router tells the outside listener
 * and turns every tab off, and the clicked button then turns itself back on. select makes the same
 * switch from code but does not tell the listener.
 */
package com.pelbera.payAppLite.ui.JWObject.Controller.CustomObj;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

import java.util.ArrayList;
import java.util.List;

public class TabBar extends BaseLayout {

    LinearLayout container;
    Context context;
    List<TabButton> tabs = new ArrayList<>();
    int selectedIndex;
    OnTabSelectListener listener;

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }



    /**
     * The list is read as strings, one per tab title. selectedIndex must be a valid index into it,
     * because buildTabs calls get with it. container must already exist from inflation.
     */
    public void setup(List tabs, int selectedIndex, OnTabSelectListener listener) {
        this.selectedIndex = selectedIndex;
        this.listener = listener;
        buildTabs(tabs);
    }

    /**
     * index must be in range or get throws; the outside listener is not called.
     */
    public void select(int index) {
        for (TabButton tab: tabs) {
            tab.applyState(false);
        }
        tabs.get(index).applyState(true);
    }

    private void buildTabs(List<String> titles) {
        tabs = new ArrayList<TabButton>();
        int index = 0;
        for (String title: titles) {
            // A tab starts selected when its title == the entry at selectedIndex; index gives each
            // button its position.
            TabButton tabButton = new TabButton(context, null, themeHelper, title, index, titles.get(selectedIndex) == title, new TabClickRouter(this));
            index++;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            // Weight 1 on every tab splits the row's spare width evenly; for example, with three
            // tabs each gets a third of the space left after their content widths.
            params.weight = 1;

            tabButton.setLayoutParams(params);
            tabs.add(tabButton);
            container.addView(tabButton);

        }
    }

     /**
      * Called by TabClickRouter on every click, before the clicked button re-selects itself.
      */
     final void deselectAll() {
        for (TabButton tab: tabs) {
            tab.applyState(false);
        }
    }

    public interface OnTabSelectListener {
        public void onTabSelected(int index);
    }


}
