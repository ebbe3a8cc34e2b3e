/*
 * Fades a CheckInterestOverlayLayout's label and animation view from one animated float, setting
 * each GONE (8) when alpha is exactly 0 and VISIBLE (0) otherwise.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.unplugged.widget.CheckInterestOverlayLayout;

public final class CheckInterestAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final CheckInterestOverlayLayout layout;

    public CheckInterestAlphaListener(CheckInterestOverlayLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        boolean visible;
        // The animator must emit Float values; alpha 0.4 shows both views at 40% opacity, while
        // 0.0 hides them.
        float alpha = ((Float) animation.getAnimatedValue()).floatValue();
        this.layout.labelView.setAlpha(alpha);
        int visibility = 8;
        if (alpha != 0.0f) {
            visible = true;
        } else {
            visible = false;
        }
        this.layout.labelView.setVisibility(visible ? 0 : 8);
        // While animationHidden is set, the animation view is left as it is and only the label
        // fades.
        if (!this.layout.animationHidden) {
            this.layout.animationView.setAlpha(alpha);
            LottieAnimationView lottieAnimationView = this.layout.animationView;
            if (alpha != 0.0f) {
                visibility = 0;
            }
            lottieAnimationView.setVisibility(visibility);
        }
        // A relayout is requested on every frame, whether or not visibility changed.
        this.layout.requestLayout();
    }
}
