package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Registered through manager.adapter.registerAdapterDataObserver in attachManager; onChanged() replays the fragment's pending saved
 * layout state.
 */
public final class RecyclerDataObserver extends RecyclerView.AdapterDataObserver {

    final RecyclerViewFragment fragment;

    public RecyclerDataObserver(RecyclerViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged() {
        fragment.restoreLayoutState();
    }
}
