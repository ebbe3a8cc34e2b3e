/*
 * One-shot pre-draw hook that waits until the target view has a measured width, then unregisters
 * itself and moves the ViewPager2 tab layout's indicator to the pager's current item.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.apps.youtube.unplugged.lenses.widget.slidingtabs.LensesSlidingTabLayout2;

public final class Tab2ScrollOnPreDraw implements ViewTreeObserver.OnPreDrawListener {

    final View target;
    final ViewTreeObserver observer;
    final LensesSlidingTabLayout2 tabLayout;

    public Tab2ScrollOnPreDraw(LensesSlidingTabLayout2 tabLayout, View target,
                        ViewTreeObserver observer) {
        this.target = target;
        this.observer = observer;
        this.tabLayout = tabLayout;
    }

    @Override
    public final boolean onPreDraw() {
        int width = target.getMeasuredWidth();

        // A width of 0 means the target is not measured yet, so the listener stays registered and
        // tries again on the next pre-draw pass.
        if (width != 0) {
            observer.removeOnPreDrawListener(this);

            // We can now update the indicator position
            LensesSlidingTabLayout2 layout = tabLayout;
            ViewPager2 pager = layout.viewPager;
            // With no pager attached, Integer.MIN_VALUE is passed as the index.
            layout.moveIndicator(pager != null ? pager.getCurrentItem() : Integer.MIN_VALUE, false);
        }

        // Returning true lets every draw pass go ahead, whether or not the indicator moved.
        return true;
    }
}
