/*
 * Runs on the view's handler to apply a key snapshot to the adapter. It first checks that its data
 * source is still the controller's elementHandle, so a late update from a replaced source is
 * dropped. It then wraps the source and keys in a KeyedItemSource and hands them to the adapter.
 * Finally it clears the pending-load flag and, if a refresh was running, stops the swipe spinner.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DataChangeNotifier implements Runnable {
    public final CollectionDataListener listener;
    public final CollectionDataDelegate dataSource;
    public final ImmutableList keys;

    public DataChangeNotifier(CollectionDataListener listener, CollectionDataDelegate dataSource, ImmutableList keys) {
        this.listener = listener;
        this.dataSource = dataSource;
        this.keys = keys;
    }

    @Override
    public final void run() {
        if (dataSource == listener.controller.elementHandle) {
            ElementsRecyclerView controller = listener.controller;
            // Without both an overlay helper and an adapter nothing is applied, and the loading
            // flags are left as they are.
            if (controller.overlayHelper != null && controller.pager != null) {
                ElementsAdapter adapter = controller.pager;
                KeyedItemSource dataSource = new KeyedItemSource(this.dataSource, keys);
                adapter.setData(controller.overlayHelper, dataSource, keys);
                listener.controller.pager.pendingLoad.set(false);
                if (listener.controller.isLoading.compareAndSet(true, false)) {
                    SwipeRefreshLayout swipeRefreshLayout = listener.controller.swipeLayout;
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            }
        }
    }
}
