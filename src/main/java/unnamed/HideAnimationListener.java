/*
 * Finishes a fade-out of the controller's titleView: when the animation ends, the view becomes
 * GONE and the listener is removed from its animator, so a later animation on titleView does not
 * hide it again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.youtube.unplugged.lenses.highlights.BasicHighlightButtonController;

public final class HideAnimationListener extends AnimatorListenerAdapter {
    final BasicHighlightButtonController controller;

    public HideAnimationListener(BasicHighlightButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BasicHighlightButtonController controller = this.controller;
        controller.titleView.setVisibility(8);
        controller.titleView.animate().setListener(null);
    }
}
