/*
 * Animator listener that writes each animated integer offset into the pager adapter and the tab
 * strip indicator. It then redraws the strip, so both follow the same animation frame.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ScrollOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final InjectableFragmentBase3 fragment;

    public ScrollOffsetListener(InjectableFragmentBase3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // A new one-element array is made on each frame to hold the offset for the indicator.
        int[] positions = new int[1];
        // The animator must produce Integer values, or this cast fails.
        int updateRate = (Integer) valueAnimator.getAnimatedValue();

        InjectableFragmentBase3 fragment = this.fragment;
        BrowsePagerAdapter pagerAdapter = fragment.pagerAdapter;
        // The offset is stored on the adapter before onOffsetChanged is notified.
        pagerAdapter.currentOffset = updateRate;
        positions[0] = updateRate;
        pagerAdapter.onOffsetChanged(updateRate);
        SlidingTabIndicator tabStrip = fragment.tabLayout.tabStrip;
        // Replacing the array and calling invalidate makes the strip redraw at the new offset.
        tabStrip.indicator.positions = positions;
        tabStrip.invalidate();
    }
}
