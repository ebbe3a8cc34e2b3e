/*
 * Smooth-scrolls a list to a target view with a fixed duration and an accelerate-decelerate curve,
 * whatever the distance.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class CenterSmoothScroller extends ContextSmoothScroller {
    private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    private final int scrollTime;

    public CenterSmoothScroller(Context context, int i) {
        super(context);
        this.scrollTime = i;
    }

    @Override
    protected final int calculateTimeForScrolling(int i) {
        return this.scrollTime;
    }

    @Override
    protected final void onTargetFound(View view, SmoothScrollAction smoothScrollAction) {
        // The calculate helpers return how far the view must move, and the scroll runs the
        // opposite way, so both offsets are negated.
        smoothScrollAction.dx = -calculateDxToMakeVisible(view, getHorizontalSnapPreference());
        smoothScrollAction.dy = -calculateDyToMakeVisible(view, getVerticalSnapPreference());
        smoothScrollAction.duration = this.scrollTime;
        smoothScrollAction.interpolator = this.interpolator;
        smoothScrollAction.pendingScroll = true;
    }
}
