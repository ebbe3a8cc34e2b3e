/*
 * Runs on the listener's executor after a listener is removed. It marks the holder as no longer
 * listening and, if a key is still registered, passes that key to the client's dispatcher.
 */
package unnamed;

import com.google.android.gms.location.LocationListener;

final class ListenerRemovalNotifier implements Consumer3 {
    final LocationCallbackAdapter callback;

    public ListenerRemovalNotifier(LocationCallbackAdapter locationCallbackAdapter) {
        this.callback = locationCallbackAdapter;
    }

    @Override
    public final void execute(Object obj) {
        LocationListener locationListener = (LocationListener) obj;
        ListenerHolderProvider listenerHolderProvider = this.callback.listenerHolder;
        ListenerKey listenerKey;
        // The flag and key are read under the holder's own monitor, the same one its synchronized
        // getter and setter use.
        synchronized (listenerHolderProvider) {
            ((LocationListenerHolder) listenerHolderProvider).listening = false;
            listenerKey = ((LocationListenerHolder) listenerHolderProvider).listenerHolder.key;
        }
        // A null key means the listener was already detached, so nothing is dispatched.
        if (listenerKey != null) {
            GoogleApi locationClient = ((LocationListenerHolder) listenerHolderProvider).client;
            locationClient.dispatcher.dispatch(locationClient, listenerKey, 2441);
        }
    }
}
