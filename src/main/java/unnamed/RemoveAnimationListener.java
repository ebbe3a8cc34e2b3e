/*
 * Finishes one remove animation for a view holder. When the ViewPropertyAnimator ends, the
 * listener detaches itself, restores the view's opacity, and tells the ItemAnimator's listener. It
 * then drops the holder from removeAnimations and, if the ItemAnimator reports it is no longer
 * running, dispatches that all animations finished. onAnimationStart does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

final class RemoveAnimationListener extends AnimatorListenerAdapter {
    final ItemAnimator itemAnimator;
    final View view;
    final ViewHolder2 viewHolder;
    final ViewPropertyAnimator animator;

    public RemoveAnimationListener(ItemAnimator itemAnimator, ViewHolder2 viewHolder, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.viewHolder = viewHolder;
        this.animator = viewPropertyAnimator;
        this.view = view;
        this.itemAnimator = itemAnimator;
    }

    public final void onAnimationEnd(Animator animator) {
        // Clearing the listener first keeps this callback from firing again if the same
        // ViewPropertyAnimator runs another animation.
        this.animator.setListener(null);
        this.view.setAlpha(1.0f);
        ItemAnimator itemAnimator = this.itemAnimator;
        ItemAnimatorListener itemAnimatorListener = itemAnimator.listener;
        ViewHolder2 viewHolder = this.viewHolder;
        if (itemAnimatorListener != null) {
            itemAnimatorListener.onAnimationFinished(viewHolder);
        }
        itemAnimator.removeAnimations.remove(viewHolder);
        if (!itemAnimator.isRunning()) {
            itemAnimator.dispatchAnimationsFinished();
        }
    }

    public final void onAnimationStart(Animator animator) {
    }
}
