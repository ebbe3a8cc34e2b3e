/*
 * Adapts an animator's end event to a Callback: after the base handler runs, the stored callback
 * runs once for each end event.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    final Callback callback;

    public AnimatorEndListener(Callback callback) {
        this.callback = callback;
    }

    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        Callback callback = this.callback;
        callback.run();
    }
}
