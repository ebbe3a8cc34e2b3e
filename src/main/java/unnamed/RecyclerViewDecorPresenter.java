package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers a RecyclerView with the ScrollWatcher on bind and removes it on unbind.
 */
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

        // dataObserver is added only when enabled, and is added again on each such bind.
        if (enabled) {
            ScrollWatcher watcher = listenerHolder;
            // The list can be null here, so it is created before adding.
            if (rv.ab == null) {
                rv.ab = new ArrayList<>();
            }
            RecyclerScrollListener2 scrollListener = watcher.dataObserver;
            List listeners = rv.ab;
            listeners.add(scrollListener);
        }

        ScrollWatcher watcher = listenerHolder;
        List items = watcher.items;
        // A view already tracked is not added again, so scrollObserver is attached once per
        // tracked view.
        if (items.contains(rv)) {
            rv = null;
        }
        if (rv != null) {
            items.add(rv);
            RecyclerScrollListener2 scrollListener = watcher.scrollObserver;
            if (rv.ab == null) {
                rv.ab = new ArrayList<>();
            }
            List listeners2 = rv.ab;
            listeners2.add(scrollListener);
        }
    }

    /**
     * Removes both observers whether or not they were added; removing an absent one changes
     * nothing.
     */
    @Override
    public final void onUnbind() {
        WeakReference boundView = this.boundView;
        RecyclerView rv = (RecyclerView) (boundView != null ? (View) boundView.get() : null);
        if (rv != null) {
            ScrollWatcher watcher = listenerHolder;
            watcher.items.remove(rv);
            // Each list is null-checked because it may never have been created.
            List listeners = rv.ab;
            if (listeners != null) {
                listeners.remove(watcher.scrollObserver);
            }
            RecyclerScrollListener2 scrollListener = watcher.dataObserver;
            List listeners2 = rv.ab;
            if (listeners2 != null) {
                listeners2.remove(scrollListener);
            }
        }
    }
}
