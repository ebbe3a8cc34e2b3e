/*
 * Waits until a tab view has been measured before scrolling the layout to it. Detached views
 * cancel the wait with no scroll.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabLayout;

public final class TabMeasureListener implements ViewTreeObserver.OnPreDrawListener {
    final View view;
    final int index;
    final boolean smoothScroll;
    final SlidingTabLayout tabLayout;
    public TabMeasureListener(SlidingTabLayout slidingTabLayout, View view, int index, boolean smoothScroll) {
        this.view = view;
        this.index = index;
        this.smoothScroll = smoothScroll;
        this.tabLayout = slidingTabLayout;
    }

    @Override
    public final boolean onPreDraw() {
        View tabView = this.view;
        // A detached view will not be measured, so the pending listener is removed without
        // scrolling.
        if (!tabView.isAttachedToWindow()) {
            this.tabLayout.removePendingPreDrawListener();
        } else if (tabView.getMeasuredWidth() != 0) {
            SlidingTabLayout layout = this.tabLayout;
            layout.removePendingPreDrawListener();
            layout.scrollToTab(tabView, index, smoothScroll);
        }
        // Always true, so the frame draws whatever branch ran.
        return true;
    }
}
