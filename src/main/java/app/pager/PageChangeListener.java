/*
 * On each page selection, stores the index in the owner, calls setPage and highlights the same
 * tab; the scroll callbacks do nothing.
 */
package app.pager;

import androidx.viewpager.widget.ViewPager;

// Records the selected page and syncs the indicator
        class PageChangeListener implements ViewPager.OnPageChangeListener {
            final PagerActivity owner;


            PageChangeListener(PagerActivity owner) {
                this.owner = owner;
            }

                @Override
                public void onPageSelected(int position) {
                    // currentIndex is written first, so getCurrentIndex already returns the new
                    // page while setPage runs.
                    owner.currentIndex = (position);
                    owner.setPage(position);
                    owner.pageIndicator.select(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
            }
