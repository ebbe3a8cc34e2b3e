/*
 * Completes a fade of the controller's actionView: at the end the view becomes GONE and the
 * listener is detached from that view's animator, so a later animation on actionView does not hide
 * it again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.youtube.unplugged.lenses.highlights.BasicHighlightButtonController;

public final class SecondaryHideAnimationListener extends AnimatorListenerAdapter {
    final BasicHighlightButtonController controller;

    public SecondaryHideAnimationListener(BasicHighlightButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BasicHighlightButtonController controller = this.controller;
        controller.actionView.setVisibility(8);
        controller.actionView.animate().setListener(null);
    }
}
