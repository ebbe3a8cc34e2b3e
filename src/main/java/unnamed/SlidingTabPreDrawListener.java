/*
 * Pre-draw hook that populates a SlidingTabLayout's tabs once per pending request: awaitingLayout
 * is cleared before populateTabs, so each time the flag is set yields one call. Returning true
 * lets the frame draw.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabLayout;

public final class SlidingTabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SlidingTabLayout tabLayout;

    public SlidingTabPreDrawListener(SlidingTabLayout slidingTabLayout) {
        this.tabLayout = slidingTabLayout;
    }

    @Override
    public final boolean onPreDraw() {
        SlidingTabLayout slidingTabLayout = this.tabLayout;
        if (slidingTabLayout.awaitingLayout) {
            slidingTabLayout.awaitingLayout = false;
            slidingTabLayout.populateTabs();
        }
        return true;
    }
}
