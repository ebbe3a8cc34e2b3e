package unnamed;

/**
 * Registered through manager.adapter.b in attachManager; a() replays the fragment's pending saved
 * layout state.
 */
public final class RecyclerDataObserver extends se {

    final RecyclerViewFragment fragment;

    public RecyclerDataObserver(RecyclerViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        fragment.restoreLayoutState();
    }
}
