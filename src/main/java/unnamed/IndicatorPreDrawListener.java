/*
 * Waits until the tab view has a measured width, then moves the LensesSlidingTabLayout's indicator
 * to the tab's index once and unregisters itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.youtube.unplugged.lenses.widget.LensesSlidingTabLayout;

/**
 * Waits until a selected tab is measured, then moves the LensesSlidingTabLayout's indicator under
 * it once.
 */
public final class IndicatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final LensesSlidingTabLayout layout;
    public final View tabView;
    public final ViewTreeObserver observer;
    public final int index;

    public IndicatorPreDrawListener(LensesSlidingTabLayout layout, View tabView, ViewTreeObserver observer, int index) {
        this.layout = layout;
        this.tabView = tabView;
        this.observer = observer;
        this.index = index;
    }

    @Override
    public boolean onPreDraw() {
        // A zero width means the tab is not laid out yet, so it keeps listening and lets this draw
        // go ahead.
        if (this.tabView.getMeasuredWidth() == 0) {
            return true;
        }
        // Removing a listener through an observer that is no longer alive throws
        // IllegalStateException, so liveness is checked first.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        }
        this.layout.moveIndicator(this.index, false);
        return true;
    }
}
