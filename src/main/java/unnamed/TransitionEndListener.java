/*
 * Runs the scroll to the top for a reset action once the tooltip animation it was attached to
 * ends. Start, repeat and cancel do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.support.v7.widget.RecyclerView;

final class TransitionEndListener implements Animator.AnimatorListener {
    final ChimeResetAction action;
    final HomeFragment fragment;

    public TransitionEndListener(HomeFragment callback, ChimeResetAction client) {
        this.action = client;
        this.fragment = callback;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        action.getClass();
        // The list can be gone by the time the animation ends, so a null list skips the scroll.
        RecyclerView recyclerView = fragment.recyclerView;
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
