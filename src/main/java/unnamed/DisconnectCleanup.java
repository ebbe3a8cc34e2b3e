/*
 * Tears down controller state on the looper after a disconnect. It resets the cached device and
 * application fields, sets connectionState to 1, calls onDisconnected on each state listener and
 * clears the message callbacks. Last, it unregisters the controller's CastListener from the api
 * manager under the key castDeviceControllerListenerKey.
 */
package unnamed;

import android.os.Build;
import android.os.Looper;

import java.util.List;
import java.util.Map;

public final class DisconnectCleanup implements Runnable {
    public final CastListener listener;
    public final int reason;

    public DisconnectCleanup(CastListener listener, int reason) {
        this.listener = listener;
        this.reason = reason;
    }

    @Override
    public final void run() {
        CastListener listener = this.listener;
        CastDeviceClient controller = listener.controller;
        controller.activeInputState = -1;
        controller.standbyState = -1;
        controller.applicationMetadata = null;
        controller.statusText = null;
        controller.volume = 0.0D;
        controller.resetState();
        controller.muted = false;
        controller.equalizerSettings = null;
        controller.connectionState = 1;
        int reason = this.reason;
        List stateListeners = controller.stateListeners;
        synchronized (stateListeners) {
            for (ConnectionStateListener stateListener : (List<ConnectionStateListener>) stateListeners) {
                stateListener.onDisconnected(reason);
            }
        }

        controller = listener.controller;
        Build.TYPE.equals("user");

        Map callbacks = controller.messageCallbacks;
        synchronized (callbacks) {
            callbacks.clear();
        }

        CastListener controllerListener = controller.listener;
        Looper looper = controller.looper;
        // These null checks run after the reset and listener notification above, so a missing
        // listener or looper throws NullPointerException only after that work is done, and nothing
        // is unregistered.
        if (controllerListener == null) {
            throw new NullPointerException("Listener must not be null");
        } else if (looper == null) {
            throw new NullPointerException("Looper must not be null");
        } else {
            // A fresh holder over the same looper, listener and key string supplies the key passed
            // to unregisterListener.
            ListenerKey lKey = (new ListenerHolder2(looper, controllerListener, "castDeviceControllerListenerKey")).key;
            if (lKey == null) {
                throw new NullPointerException("Key must not be null");
            } else {
                controller.apiManager.unregisterListener(
                    controller, lKey, 8415);
            }
        }
    }
}
