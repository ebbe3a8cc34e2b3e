/*
 * Forwards ViewPager page events to a SlidingTabLayout: scroll progress goes to the layout, and a
 * selection updates the indicator, the optional outside page listener and the tab selection. The
 * last scroll state is kept so the indicator reset and tab scroll happen only while the pager is
 * idle.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;
import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabLayout;

public final class SlidingTabPageChangeListener implements ViewPager.OnPageChangeListener {

    public final SlidingTabLayout tabLayout;

    /**
     * Last state from onPageScrollStateChanged; it starts at 0, ViewPager's idle state, so a
     * selection before any state change counts as idle.
     */
    public int scrollState;

    public SlidingTabPageChangeListener(SlidingTabLayout slidingTabLayout) {
        this.tabLayout = slidingTabLayout;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        this.scrollState = i;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        this.tabLayout.onPageScrolled(i, f);
    }

    @Override
    public final void onPageSelected(int i) {
        // When idle, the indicator snaps to page i with zero offset and a scroll to tab i is
        // scheduled; while dragging or settling this step is skipped.
        if (this.scrollState == 0) {
            SlidingTabLayout slidingTabLayout = this.tabLayout;
            SlidingTabIndicator tabStripView = slidingTabLayout.tabStrip;
            tabStripView.selectedPosition = i;
            tabStripView.positionOffset = 0.0f;
            tabStripView.invalidate();
            slidingTabLayout.scheduleScrollToTab(i, 0, false);
        }
        // The outside listener, if set, hears the selection before the tab selection is updated.
        SlidingTabPageListener slidingTabPageListener = this.tabLayout.pageChangeListener;
        if (slidingTabPageListener != null) {
            slidingTabPageListener.onPageSelected(i);
        }
        SlidingTabLayout slidingTabLayout2 = this.tabLayout;
        slidingTabLayout2.updateTabSelection(i);
    }
}
