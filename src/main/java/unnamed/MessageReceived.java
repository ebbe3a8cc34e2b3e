/*
 * Delivers an incoming text message on the looper to the MessageCallback registered for its
 * namespace. The lookup in controller.messageCallbacks happens under the map's monitor, and a
 * namespace with no callback is dropped.
 */
package unnamed;

import android.os.Build;

import java.util.Map;

public final class MessageReceived implements Runnable {
    public final CastListener listener;
    public final String namespace;
    public final String message;

    public MessageReceived(CastListener listener, String namespace, String message) {
        this.listener = listener;
        this.namespace = namespace;
        this.message = message;
    }

    @Override
    public final void run() {
        Map callbacks = listener.controller.messageCallbacks;
        String namespace = this.namespace;
        MessageCallback callback;
        synchronized (callbacks) {
            callback = (MessageCallback) callbacks.get(namespace);
        }
        // The callback is invoked after the map lock is released.
        if (callback != null) {
            callback.onMessageReceived(this.message);
        } else {
            Build.TYPE.equals("user");
        }
    }
}
