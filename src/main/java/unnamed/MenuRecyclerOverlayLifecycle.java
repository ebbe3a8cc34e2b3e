package unnamed;

import android.support.v7.widget.RecyclerView;

final class MenuRecyclerOverlayLifecycle implements OverlayLifecycle {
    final RecyclerView recycler;
    final MenuPresenter presenter;

    public MenuRecyclerOverlayLifecycle(MenuPresenter presenter, RecyclerView recycler) {
        this.recycler = recycler;
        this.presenter = presenter;
    }

    /**
     * Only destruction needs work; show and hide do nothing.
     */
    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onDestroy() {
        // Sets a null adapter, then clears the popup so dismiss no longer targets it.
        RecyclerView recyclerView = recycler;
        recyclerView.setAdapter(null);
        presenter.popup = null;
    }
}
