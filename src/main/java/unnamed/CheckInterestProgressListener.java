/*
 * Copies each animated Float into the progress of the layout's animation view and requests a
 * relayout, so the animation follows the animator frame by frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.unplugged.widget.CheckInterestOverlayLayout;

public final class CheckInterestProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final CheckInterestOverlayLayout layout;

    public CheckInterestProgressListener(CheckInterestOverlayLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to emit Float values.
        float progress = ((Float) animation.getAnimatedValue()).floatValue();
        LottieAnimationView animationView = this.layout.animationView;
        animationView.setProgress(progress);
        this.layout.requestLayout();
    }
}
