/*
 * Waits for a draw pass in which the tracker has subscriptions, then attaches the tracker to the
 * RecyclerView once.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

final class OneShotDrawListener implements ViewTreeObserver.OnDrawListener {
    final IntersectionTrackerInterface listener;
    final RecyclerView recyclerView;
    private boolean pending;

    public OneShotDrawListener(IntersectionTrackerInterface listener, RecyclerView recyclerView) {
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.pending = true;
    }

    @Override
    public final void onDraw() {
        if (pending) {
            IntersectionTrackerInterface listenerPtr = this.listener;
            if (listenerPtr.hasSubscriptions()) {
                pending = false;
                RecyclerView recyclerView = this.recyclerView;
                // Removal is posted because a ViewTreeObserver does not allow removing an
                // OnDrawListener from inside onDraw. Clearing pending stops repeat attaches on
                // draws before the post runs.
                Runnable removeTask = new RemoveDrawListenerTask(this);
                recyclerView.post(removeTask);
                listenerPtr.attach(recyclerView);
            }
        }
    }
}
