package unnamed;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.lenses.widget.LensesSlidingTabLayout;

/**
 * Drives one slide of a LensesSlidingTabLayout's indicator: the animated value is the indicator's
 * width, and its position moves from start by translateBy over the animation.
 */
public final class IndicatorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final LensesSlidingTabLayout layout;
    public final float start;
    public final float translateBy;
    public final FrameLayout.LayoutParams params;

    public IndicatorAnimationListener(LensesSlidingTabLayout layout, float start, float translateBy, FrameLayout.LayoutParams params) {
        this.layout = layout;
        this.start = start;
        this.translateBy = translateBy;
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        this.params.width = (Integer) animator.getAnimatedValue();
        this.layout.indicator.setLayoutParams(this.params);
        this.layout.indicator.setTranslationX(this.start + this.translateBy * animator.getAnimatedFraction());
    }
}
