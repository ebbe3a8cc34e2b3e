package unnamed;

import android.view.ViewTreeObserver;

/**
 * Rebuilds the tabs once, just before the next draw after a layout was requested.
 */
public final class ViewPagerPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewPagerTabStrip pagerTabs;
    @Override
    public final boolean onPreDraw() {
        ViewPagerTabStrip viewPagerTabStrip = this.pagerTabs;
        if (viewPagerTabStrip.awaitingLayout) {
            // The flag is cleared before populating, so later frames skip the rebuild.
            viewPagerTabStrip.awaitingLayout = false;
            viewPagerTabStrip.populateTabs();
        }
        return true;
    }

    public ViewPagerPreDrawListener(ViewPagerTabStrip viewPagerTabStrip) {
        this.pagerTabs = viewPagerTabStrip;
    }
}
