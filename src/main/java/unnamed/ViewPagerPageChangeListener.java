/*
 * Forwards ViewPager2 page events to a PagerTabHost: scroll progress goes to the host, and a
 * selection updates the indicator, the optional scroll listener and the tab selection. The last
 * scroll state is kept so the indicator reset and tab scroll happen only while idle.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

public final class ViewPagerPageChangeListener extends OnPageChangeCallback {

    public final PagerTabHost owner;

    /**
     * Starts at 0, ViewPager2's idle state, so a selection before any state change counts as idle.
     */
    public int scrollState;

    public ViewPagerPageChangeListener(PagerTabHost viewPagerTabStrip) {
        this.owner = viewPagerTabStrip;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        this.scrollState = i;
    }

    @Override
    public final void onPageSelected(int i) {

        // When idle, the indicator snaps to page i with zero offset and a scroll to tab i is
        // scheduled; while dragging or settling this is skipped.
        if (this.scrollState == 0) {
            PagerTabHost viewPagerTabStrip = this.owner;
            TabStripView tabStripView = viewPagerTabStrip.tabStrip;
            tabStripView.selectedPosition = i;
            tabStripView.positionOffset = 0.0f;
            tabStripView.invalidate();
            viewPagerTabStrip.scheduleScrollToTab(i, 0, false);
        }
        PagerTabHost viewPagerTabStrip2 = this.owner;
        OnPageChangeCallback scrollListener = viewPagerTabStrip2.scrollListener;
        // The outside callback, if set, hears the selection before the tab selection is updated.
        if (scrollListener != null) {
            scrollListener.onPageSelected(i);
        }
        viewPagerTabStrip2.updateTabSelection(i);
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        PagerTabHost viewPagerTabStrip = this.owner;
        viewPagerTabStrip.onPageScrolled(i, f);
    }
}
