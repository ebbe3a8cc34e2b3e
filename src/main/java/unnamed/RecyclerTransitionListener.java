/*
 * Recomputes the tracker's view of a RecyclerView when a transition ends, then detaches from the
 * transition's event source. Every other callback does nothing.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class RecyclerTransitionListener implements TransitionObserver {
    final IntersectionTrackerInterface listener;
    final RecyclerView recyclerView;
    final EventSource transition;

    public RecyclerTransitionListener(IntersectionTrackerInterface listener, RecyclerView recyclerView, EventSource transition) {
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.transition = transition;
    }

    @Override
    public final void onTransitionStart(TransitionOwner owner) {
    }

    @Override
    public final void onTransitionPause(TransitionOwner owner) {
    }

    @Override
    public final void onTransitionResume(TransitionOwner owner) {
    }

    /**
     * A cancelled transition neither recomputes nor detaches, so this observer stays registered
     * until an end arrives.
     */
    @Override
    public final void onTransitionCancel(TransitionOwner owner) {
    }

    @Override
    public final void onTransitionEnd(TransitionOwner owner) {
        listener.recompute(recyclerView);
        // Detaching after the recompute makes the observer single-use per completed transition.
        transition.detach(this);
    }

    @Override
    public final void onTransitionReset() {
    }
}
