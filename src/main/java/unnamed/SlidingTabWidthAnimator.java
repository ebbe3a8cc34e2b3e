/*
 * Per-frame listener for the ViewPager tab layout that moves the indicator by the animation
 * fraction and sets its width from the animator's integer value, then reapplies the layout params.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.lenses.widget.slidingtabs.LensesSlidingTabLayout;

public final class SlidingTabWidthAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final LensesSlidingTabLayout tabLayout;
    public final float startX;
    public final float endX;
    public final FrameLayout.LayoutParams params;

    public SlidingTabWidthAnimator(
        LensesSlidingTabLayout tabLayout, float startX, float endX, FrameLayout.LayoutParams params) {
        this.tabLayout = tabLayout;
        this.startX = startX;
        this.endX = endX;
        this.params = params;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The offset grows linearly with the fraction: startX 0 and endX 80 give 20 at fraction
        // 0.25 and 80 at the end.
        tabLayout.indicatorView.setTranslationX(
            startX + endX * valueAnimator.getAnimatedFraction());
        params.width = (Integer) valueAnimator.getAnimatedValue();
        // Setting the params again is what makes the changed width take effect on the indicator.
        tabLayout.indicatorView.setLayoutParams(params);
    }
}
