/*
 * Keeps at most one receiver registered on the host's context. register() unregisters the held
 * receiver, then registers a fresh ActionReceiver for createFilter() only if the filter has
 * actions. Subclasses supply the filter and handleBroadcast().
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/*
Registers a receiver for the actions of createFilter(), replacing any receiver registered before.
*/
abstract class BroadcastRegistrar {
    public BroadcastReceiver receiver;
    final DialogDelegate host;

    public BroadcastRegistrar(DialogDelegate host) {
        this.host = host;
    }

    final void register() {
        BroadcastReceiver prevReceiver = this.receiver;
        if (prevReceiver != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver the context no
                // longer holds; the exception is ignored so registration still goes ahead.
                this.host.context.unregisterReceiver(prevReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            this.receiver = null;
        }
        IntentFilter filter = createFilter();
        // With no actions in the filter, receiver stays null and nothing is registered.
        if (filter.countActions() != 0) {
            BroadcastReceiver newReceiver = this.receiver;
            if (newReceiver == null) {
                newReceiver = new ActionReceiver(this);
                this.receiver = newReceiver;
            }
            this.host.context.registerReceiver(newReceiver, filter);
        }
    }

    public abstract IntentFilter createFilter();

    public abstract void handleBroadcast();
}
