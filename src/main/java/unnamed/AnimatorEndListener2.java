/*
 * Handles the end of a view animation for one view holder. It marks the shared animator state as
 * started, then either dispatches the holder to the owner's callbacks at once or queues the
 * holder's view and posts a follow-up runnable on the owner's handler. After either branch it
 * clears the owner's focused view if that view is this holder's view.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

final class AnimatorEndListener2 extends AnimatorBase {
    final int repeatCount;
    final ViewHolder2 target;
    final ViewAttachListener owner;

    public AnimatorEndListener2(ViewAttachListener viewClick, ViewHolder2 target, int duration, float left, float top, float right, float bottom, int repeatCount, ViewHolder2 currentIndex) {
        super(target, duration, left, top, right, bottom);
        this.repeatCount = repeatCount;
        this.target = currentIndex;
        this.owner = viewClick;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The shared state is told only on the first end callback, because started is set right
        // after, so later calls skip it.
        if (!this.started) {
            this.animatorState.setStarted(true);
        }
        this.started = true;
        // A cancelled animation returns here, so it skips both the dispatch and the focused-view
        // reset.
        if (this.cancelled) {
            return;
        }
        int i = this.repeatCount;
        ViewAttachListener viewClick = this.owner;
        // A repeat count of zero or less dispatches now. A positive count adds the view to
        // pendingViews, flags this listener with pendingRemoval and defers the rest to
        // PostLayoutRunnable.
        if (i <= 0) {
            ViewHolder2 currentIndex = this.target;
            viewClick.callbacks.dispatch(viewClick.handler, currentIndex);
        } else {
            ViewHolder2 currentIndex2 = this.target;
            viewClick.pendingViews.add(currentIndex2.view);
            this.pendingRemoval = true;
            viewClick.handler.post(new PostLayoutRunnable(viewClick, this));
        }
        ViewAttachListener viewClick2 = this.owner;
        ViewHolder2 viewHolder2 = this.target;
        View view = viewClick2.focusedView;
        View view2 = viewHolder2.view;
        if (view == view2 && view == view2) {
            viewClick2.focusedView = null;
        }
    }
}
