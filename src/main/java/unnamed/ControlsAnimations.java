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
    }
}
