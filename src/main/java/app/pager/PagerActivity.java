/*
 * Abstract activity that pairs a ViewPager with a TabBar, taking pages, titles and the start page
 * from its PageDataSource methods. pager and pageIndicator must be assigned before initPager runs,
 * since it uses both.
 */
package app.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelbera.core.ui.JWObject.Controller.Base.PageDataSource;
import com.pelbera.core.ui.JWObject.Controller.Base.ThemedActivity;
import com.pelbera.payAppLite.ui.JWObject.Controller.CustomObj.TabBar;

import java.util.List;

public abstract class PagerActivity<T> extends ThemedActivity implements PageDataSource {
    public ViewPager pager;
    public TabBar pageIndicator;

    /**
     * The pager adapter casts each element to Fragment, so every item must be a Fragment.
     */
    List<T> items;
    int currentIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Index of the currently selected page.
    public int getCurrentIndex() {
        return currentIndex;
    }

    //-----Paging---
    protected class ItemPagerAdapter extends FragmentPagerAdapter {


        public ItemPagerAdapter( FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Fragment getItem(int position) {
            System.out.println(">>>>> getItem : "+position);
            return (Fragment) items.get(position);
        }
    }

    /**
     * The page list is loaded before the adapter is attached because getCount reads it. The change
     * listener is added after setCurrentItem, so the start page does not pass through setPage.
     */
    public void initPager(){
        System.out.println(">>>>> init1!!!!!!");
        items = this.getItems();
        // getStartPage must be a valid page index or the indicator and pager can disagree.
        currentIndex = getStartPage();
        this.pageIndicator.setup(this.getTitles(), currentIndex,new CurrentItemListener(this));
        pager.setAdapter(new ItemPagerAdapter(getSupportFragmentManager()));
        pager.setCurrentItem(currentIndex);
        // Keep the pager and the indicator in sync
        pager.addOnPageChangeListener(new PageChangeListener(this));
        // bindViews runs last, once the pages and listeners are in place.
        bindViews();
    }



}
