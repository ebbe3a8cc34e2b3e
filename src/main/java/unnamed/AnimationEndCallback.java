/*
 * Recomputes an intersection tracker's view of a RecyclerView when a done signal arrives. It then
 * removes itself from the owner's listener registry, so later signals no longer reach it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import androidx.fragment.app.FragmentManager;

final class AnimationEndCallback extends DoneCallback {
    final IntersectionTrackerInterface listener;
    final RecyclerView recyclerView;
    final FragmentManager owner;

    public AnimationEndCallback(IntersectionTrackerInterface listener, RecyclerView recyclerView, FragmentManager owner) {
        super();
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.owner = owner;
    }

    @Override
    public final void onDone() {
        listener.recompute(recyclerView);
        owner.listenerRegistry.remove(this);
    }
}
