/*
 * Animator listener that runs a ViewEndAction on its view when the animation ends. A cancelled
 * animation also reaches onAnimationEnd, so the action runs then too.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class ViewAnimationEndListener extends AnimatorListenerAdapter {
    final ViewEndAction action;
    final View view;

    public ViewAnimationEndListener(ViewEndAction viewEndAction, View view) {
        this.action = viewEndAction;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        this.action.apply(this.view);
    }
}
