package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * The owner listens only to the hide animation. Show always runs at the short duration. Each
 * caller sets the hide duration before starting it, either short or long.
 */
final class ControlsAnimations {
    final Animation hideAnimation;
    final Animation showAnimation;
    final int shortDuration;
    final int longDuration;
    /** The show animation again, under the name ControlsBridge plays when it reveals the controls. */
    final Animation reverseExitAnimation;
    /** The hide animation again, under the name the player controls overlay starts and compares it by. */
    final Animation fadeOut;
    /** The show animation again, under the name the player controls overlay starts it by. */
    final Animation fadeIn;
    /**
     * The fade-out of the controls container when the overflow menu opens. The player controls
     * overlay starts it and tells its end apart from {@link #fadeOut} in onAnimationEnd, so it is a
     * second instance of the hide animation with the same listener.
     */
    final Animation overflowFadeOut;
    /** The long and short durations again, under the names the player controls overlay sets the fade-out by. */
    final long fadeDurationMs;
    final long quickFadeDurationMs;

    public ControlsAnimations(Context context, Animation.AnimationListener listener) {
        int hideAnim = 2130772018;
        this.hideAnimation = AnimationUtils.loadAnimation(context, hideAnim);
        this.hideAnimation.setAnimationListener(listener);
        int fadeInAnim = 2130772015;
        this.showAnimation = AnimationUtils.loadAnimation(context, fadeInAnim);
        int durationShort = 2131492897;
        int durationValue = context.getResources().getInteger(durationShort);
        this.shortDuration = durationValue;
        int durationLong = 2131492898;
        int longDurationValue = context.getResources().getInteger(durationLong);
        this.longDuration = longDurationValue;
        this.showAnimation.setDuration(durationValue);
        this.reverseExitAnimation = this.showAnimation;
        this.fadeOut = this.hideAnimation;
        this.fadeIn = this.showAnimation;
        this.overflowFadeOut = AnimationUtils.loadAnimation(context, hideAnim);
        this.overflowFadeOut.setAnimationListener(listener);
        this.fadeDurationMs = this.longDuration;
        this.quickFadeDurationMs = this.shortDuration;
    }
}
