/*
 * Loads the player controls' enter, exit and two reverse animations from the overlay view's
 * context and sets their durations from integer resources. The exit animation and both reverse
 * animations get explicit durations. The enter animation keeps the duration from its animation
 * resource, and enterDuration is only read and stored. Only the enter and reverse-enter animations
 * report to the controller as animation listener.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class ControlsAnimations2 {
    final Animation enterAnimation;
    final Animation exitAnimation;
    final Animation reverseExitAnimation;
    final Animation reverseEnterAnimation;
    final int enterDuration;
    final int exitDuration;

    public ControlsAnimations2(UnpluggedPlayerControlsOverlayImpl controller) {
        Context controlsContext = controller.overlayView.getContext();

        this.enterAnimation = AnimationUtils.loadAnimation(controlsContext, R.anim.ctrl_in);
        // The controller hears this animation's events; the plain exit animation has no listener.
        this.enterAnimation.setAnimationListener(controller);
        
        this.exitAnimation = AnimationUtils.loadAnimation(controlsContext, R.anim.ctrl_out);
        this.exitDuration = controlsContext.getResources().getInteger(R.integer.controls_exit_animation);
        this.enterDuration = controlsContext.getResources().getInteger(R.integer.controls_enter_animation);
        this.exitAnimation.setDuration(this.exitDuration);
        
        this.reverseExitAnimation = AnimationUtils.loadAnimation(controlsContext, R.anim.ctrl_out);
        this.reverseEnterAnimation = AnimationUtils.loadAnimation(controlsContext, R.anim.ctrl_in);
        // Both reverse animations share this one duration, so they always run equally long.
        long halfEnterDuration = (long) controlsContext.getResources().getInteger(R.integer.controls_reverse_enter_animation);
        this.reverseExitAnimation.setDuration(halfEnterDuration);
        this.reverseEnterAnimation.setDuration(halfEnterDuration);
        this.reverseEnterAnimation.setAnimationListener(controller);
    }
}
