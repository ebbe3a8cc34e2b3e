/*
 * Registers BroadcastListener callbacks with an Android Context by giving each listener its own
 * BroadcastListenerReceiver and recording that pairing in a map. The receiver reads the same map
 * on each broadcast, and unregister uses it to find what to remove. A listener can therefore be
 * registered only once until it is unregistered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public final class BroadcastBus {
    public static final batd LOG = batd.c();
    private final Context context;
    public final Map receivers;
    public BroadcastBus(Context context) {
        this.context = context;
        this.receivers = new HashMap();
    }
    public final void register(BroadcastListener listener, IntentFilter filter) {
         // Throws NullPointerException for a null listener before any state changes.
         listener.getClass();
         BroadcastListenerReceiver receiver = new BroadcastListenerReceiver(this, listener);
        Map r = this.receivers;
        if (r.containsKey(listener)) {
            throw new IllegalStateException("Listener already registered");
        }
        // The pairing is stored before registration, so a broadcast delivered to the receiver
        // finds it in the map.
        r.put(listener, receiver);
        Context ctx = this.context;
        // A sticky broadcast already matching the filter is delivered to the listener right away.
        Intent initialStickyIntent = ContextCompat.registerReceiver(ctx, receiver, filter, 4);
        if (initialStickyIntent != null) {
            listener.onIntentReceived(initialStickyIntent);
        }
    }
    public final void unregister(BroadcastListener listener) {
        listener.getClass();
        Map map = this.receivers;
        BroadcastReceiver receiver = (BroadcastReceiver) map.get(listener);
        // An unknown or already unregistered listener throws instead of being ignored.
        if (receiver == null) {
            throw new IllegalArgumentException("Trying to unregister a listener that was not registered.");
        } else {
           this.context.unregisterReceiver(receiver);
           map.remove(listener);
        }
    }

}
