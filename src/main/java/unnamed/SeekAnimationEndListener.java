/*
 * Animator listener bound to one SeekGestureController; when an animation ends or is cancelled, it
 * queries whether that controller's anchorView is attached to a window.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class SeekAnimationEndListener extends AnimatorListenerAdapter {
    final SeekGestureController owner;

    public SeekAnimationEndListener(SeekGestureController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.owner.anchorView.isAttachedToWindow();
    }
}
