/*
 * Completes the fade-out started by VisibilityChangeConsumer: when it ends, the controller view
 * itself becomes GONE and the listener is cleared from the controller's animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.youtube.unplugged.lenses.highlights.BasicHighlightButtonController;

final class SelfHideAnimationListener extends AnimatorListenerAdapter {
    final BasicHighlightButtonController controller;

    public SelfHideAnimationListener(BasicHighlightButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BasicHighlightButtonController controller = this.controller;
        controller.setVisibility(8);
        controller.animate().setListener(null);
    }
}
