/*
 * Location callback that forwards each event to the listener's executor. A new fix is wrapped in a
 * LocationNotifier and a removal in a ListenerRemovalNotifier, and each is posted as a
 * Notification on the holder's handler.
 */
package unnamed;

import android.location.Location;

import java.util.concurrent.Executor;

final class LocationCallbackAdapter extends LocationCallback {
    public final ListenerHolderProvider listenerHolder;

    public LocationCallbackAdapter(ListenerHolderProvider listenerHolderProvider) {
        this.listenerHolder = listenerHolderProvider;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // The holder is fetched on each call because the provider can swap it through
        // setListenerHolder.
        ListenerHolder listenerHolder = this.listenerHolder.getListenerHolder();
        LocationNotifier locationNotifier = new LocationNotifier(location);
        Executor executor = listenerHolder.executor;
        // The next step casts the executor to HandlerExecutor, so any other executor type throws
        // ClassCastException.
        Notification notification = new Notification(listenerHolder, locationNotifier);
        ((HandlerExecutor) executor).handler.post(notification);
    }

    @Override
    public final void onListenerRemoved() {
        ListenerHolder listenerHolder = this.listenerHolder.getListenerHolder();
        ListenerRemovalNotifier listenerRemovalNotifier = new ListenerRemovalNotifier(this);
        Executor executor = listenerHolder.executor;
        Notification notification = new Notification(listenerHolder, listenerRemovalNotifier);
        ((HandlerExecutor) executor).handler.post(notification);
    }
}
