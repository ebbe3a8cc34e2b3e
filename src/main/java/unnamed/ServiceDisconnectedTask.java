/*
 * Passes a disconnect of the named component straight to the owner's onServiceDisconnected, with
 * no checks or logging of its own.
 */
package unnamed;

import android.content.ComponentName;

final class ServiceDisconnectedTask implements Runnable {
    final ComponentName name;
    final ServiceConnectionListener listener;

    public ServiceDisconnectedTask(ServiceConnectionListener listener, ComponentName name) {
        this.name = name;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.manager.onServiceDisconnected(this.name);
    }
}
