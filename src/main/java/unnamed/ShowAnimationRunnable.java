/*
 * Runnable that scheduleAutoHide schedules: it sets the shared hide animation to the long duration
 * and starts it on the root view, and when that animation ends, onAnimationEnd calls hideNow
 * unless it was cancelled.
 */
package unnamed;

import android.view.animation.Animation;

public final class ShowAnimationRunnable implements Runnable {
    public final PlayerControlsView controls;

    public ShowAnimationRunnable(PlayerControlsView controls) {
        this.controls = controls;
    }

    @Override
    public final void run() {
        PlayerControlsView playerControlsView = this.controls;
        ControlsAnimations controlsAnimations = playerControlsView.animations;
        Animation animation = controlsAnimations.hideAnimation;
        int integer = controlsAnimations.longDuration;
        animation.setDuration(integer);
        playerControlsView.rootView.startAnimation(animation);
    }
}
