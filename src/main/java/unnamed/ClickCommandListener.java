/*
 * On click, points the cache's WeakHolder at the clicked view, dispatches the command through the
 * resolver, then resets the holder to an empty weak reference. The clicked view is therefore
 * reachable through the holder only while dispatch runs.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ClickCommandListener implements View.OnClickListener {
    public final ClickBinder binder;
    public final Command command;

    public ClickCommandListener(ClickBinder binder, Command command) {
        this.binder = binder;
        this.command = command;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WeakReference<View> weakClickView = new WeakReference<>(view);
        ResolvedCache resolvedCache = this.binder.cache;
        WeakHolder weakHolder = resolvedCache.cache;
        weakHolder.ref = weakClickView;
        resolvedCache.resolver.dispatch(this.command);
        weakHolder.ref = new WeakReference<>(null);
    }
}
