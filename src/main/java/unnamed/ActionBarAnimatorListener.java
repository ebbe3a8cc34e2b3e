/*
 * Listener for an ActionBarOverlayLayout's animation. When the animation is cancelled and when it
 * ends, it sets the layout's field j to null and its field g to false, so both outcomes leave the
 * layout the same way.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.ActionBarOverlayLayout;

public final class ActionBarAnimatorListener extends AnimatorListenerAdapter {
    final ActionBarOverlayLayout layout;

    public ActionBarAnimatorListener(ActionBarOverlayLayout overlayLayout) {
        this.layout = overlayLayout;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
        actionBarOverlayLayout.j = null;
        actionBarOverlayLayout.g = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
        actionBarOverlayLayout.j = null;
        actionBarOverlayLayout.g = false;
    }
}
