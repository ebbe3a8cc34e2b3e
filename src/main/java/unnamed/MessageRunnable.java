/*
 * Delivers an incoming text message on the client's looper to the MessageCallback registered for
 * its namespace. Messages for a namespace with no registered callback are dropped.
 */
package unnamed;

import android.os.Build;

import java.util.Map;

final class MessageRunnable implements Runnable {
    final CastDeviceClient owner;
    final String namespace;
    final String message;

    public MessageRunnable(CastDeviceClient castClient, String namespace, String message) {
        this.owner = castClient;
        this.namespace = namespace;
        this.message = message;
    }

    @Override
    public final void run() {
        MessageCallback callback;
        Map map;
        MessageCallback found;
        map = this.owner.messageCallbacks;
        // Only the lookup happens under the map's lock. The callback then runs outside it, so a
        // slow handler does not hold the map.
        synchronized (map) {
            found = (MessageCallback) map.get(this.namespace);
        }
        callback = found;
        if (callback != null) {
            String text = this.message;
            callback.onMessage(text);
            return;
        }
        Build.TYPE.equals("user");
    }
}
