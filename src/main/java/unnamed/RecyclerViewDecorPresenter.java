/*
 * Binds a RecyclerView to a shared ScrollWatcher. On bind, it adds the watcher's dataObserver
 * listener when the bound flag is true, and adds the view to the watcher's items list with the
 * scrollObserver listener unless the view is already listed. onUnbind reverses both through the
 * weakly held bound view.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class RecyclerViewDecorPresenter extends ViewBinder {
    private final ScrollWatcher listenerHolder;

    public RecyclerViewDecorPresenter(boolean enabled, ScrollWatcher watcher) {
        super(2131429395, enabled, false);
        listenerHolder = watcher;
    }

    @Override
    public final void onBind(View view, Object scrollingEnabled) {
        RecyclerView rv = (RecyclerView) view;
        boolean enabled = (Boolean) scrollingEnabled;
        rv.getClass();

        if (enabled) {
            ScrollWatcher watcher = listenerHolder;
            RecyclerView.OnScrollListener scrollListener = watcher.dataObserver;
            rv.addOnScrollListener(scrollListener);
        }

        ScrollWatcher watcher = listenerHolder;
        List items = watcher.items;
        // A view already in the list is skipped, so binding it again does not add scrollObserver a
        // second time.
        if (items.contains(rv)) {
            rv = null;
        }
        if (rv != null) {
            items.add(rv);
            RecyclerView.OnScrollListener scrollListener = watcher.scrollObserver;
            rv.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public final void onUnbind() {
        WeakReference boundView = this.boundView;
        // If the weak reference is null or has been cleared, nothing is removed.
        RecyclerView rv = (RecyclerView) (boundView != null ? (View) boundView.get() : null);
        if (rv != null) {
            ScrollWatcher watcher = listenerHolder;
            watcher.items.remove(rv);
            rv.removeOnScrollListener(watcher.scrollObserver);
            RecyclerView.OnScrollListener scrollListener = watcher.dataObserver;
            // dataObserver is removed even when the flag kept it from being added; removing a
            // listener the RecyclerView does not hold has no effect.
            rv.removeOnScrollListener(scrollListener);
        }
    }
}
