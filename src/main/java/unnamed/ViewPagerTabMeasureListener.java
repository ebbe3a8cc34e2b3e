/*
 * Delays scrolling a PagerTabHost to a tab until the tab view has a measured width. A detached
 * view cancels the wait.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

final class ViewPagerTabMeasureListener implements ViewTreeObserver.OnPreDrawListener {
    final View view;
    final int index;
    final boolean smoothScroll;
    final PagerTabHost owner;
    public ViewPagerTabMeasureListener(PagerTabHost owner, View view, int index, boolean smoothScroll) {
        this.view = view;
        this.index = index;
        this.smoothScroll = smoothScroll;
        this.owner = owner;
    }

    @Override
    public final boolean onPreDraw() {
        View tabView = this.view;
        if (!tabView.isAttachedToWindow()) {
            // A detached view is dropped without scrolling.
            owner.removePendingPreDrawListener();
        } else if (tabView.getMeasuredWidth() != 0) {
            PagerTabHost tabStrip = this.owner;
            tabStrip.removePendingPreDrawListener();
            tabStrip.scrollToTab(tabView, index, smoothScroll);
        }
        return true;
    }
}
