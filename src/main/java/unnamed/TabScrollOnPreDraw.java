/*
 * One-shot pre-draw hook that waits for the target view to be measured, then unregisters itself
 * and moves the tab layout's indicator to the fixed tab index it was given.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.youtube.unplugged.lenses.widget.slidingtabs.LensesSlidingTabLayout;

public final class TabScrollOnPreDraw implements ViewTreeObserver.OnPreDrawListener {

    final View target;
    final ViewTreeObserver observer;
    final int tabIndex;
    final LensesSlidingTabLayout tabLayout;

    public TabScrollOnPreDraw(LensesSlidingTabLayout tabLayout,
                       View target, ViewTreeObserver observer, int tabIndex) {
        this.target = target;
        this.observer = observer;
        this.tabIndex = tabIndex;
        this.tabLayout = tabLayout;
    }

    @Override
    public final boolean onPreDraw() {
        int width = target.getMeasuredWidth();

        // Until the width is non-zero the listener stays registered and checks again on the next
        // pre-draw pass; draws always proceed.
        if (width != 0) {
            observer.removeOnPreDrawListener(this);
            tabLayout.moveIndicator(tabIndex, false);
        }

        return true;
    }
}
