package app.pager;

import androidx.viewpager.widget.ViewPager;

// Records the selected page and syncs the indicator
        class PageChangeListener implements ViewPager.f_2 {
            final PagerActivity owner;


            PageChangeListener(PagerActivity owner) {
                this.owner = owner;
            }

                @Override
                public void b(int position) {
                    owner.currentIndex = (position);
                    owner.onPageChanged(position);
                    owner.pageIndicator.select(position);
                }

                @Override
                public void a(int state) {
                }

                @Override
                public void a(int position, float positionOffset, int positionOffsetPixels) {
                }
            }
