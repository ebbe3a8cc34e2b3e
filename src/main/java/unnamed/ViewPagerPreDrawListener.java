/*
 * Pre-draw hook that calls populateTabs once per pending request, clearing awaitingLayout first so
 * each set flag yields one call; returning true lets drawing continue.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class ViewPagerPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final PagerTabHost pagerTabs;
    @Override
    public final boolean onPreDraw() {
        PagerTabHost viewPagerTabStrip = this.pagerTabs;
        if (viewPagerTabStrip.awaitingLayout) {
            viewPagerTabStrip.awaitingLayout = false;
            viewPagerTabStrip.populateTabs();
        }
        return true;
    }

    public ViewPagerPreDrawListener(PagerTabHost viewPagerTabStrip) {
        this.pagerTabs = viewPagerTabStrip;
    }
}
