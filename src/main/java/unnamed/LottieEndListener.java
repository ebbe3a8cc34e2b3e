/*
 * One-shot listener that, when the current animation ends, switches the button's Lottie view to
 * loop between a frame range.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.unplugged.offline.widget.UnpluggedDownloadButton;

public final class LottieEndListener extends AnimatorListenerAdapter {
    final int minFrame;
    final int maxFrame;
    final UnpluggedDownloadButton button;

    public LottieEndListener(UnpluggedDownloadButton unpluggedDownloadButton, int minFrame, int maxFrame) {
        this.minFrame = minFrame;
        this.maxFrame = maxFrame;
        this.button = unpluggedDownloadButton;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        LottieAnimationView lottieAnimationView = this.button.downloadAnimation;
        int i = this.minFrame;
        int i2 = this.maxFrame;
        lottieAnimationView.setMinAndMaxFrame(i, i2);
        // -1 is ValueAnimator.INFINITE, so the range repeats until the animation is stopped.
        this.button.downloadAnimation.setRepeatCount(-1);
        this.button.downloadAnimation.playAnimation();
        // Removing itself keeps any later end of the animation from restarting the loop.
        this.button.downloadAnimation.removeAnimatorListener(this);
    }
}
