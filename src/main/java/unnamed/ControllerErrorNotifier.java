/*
 * Posted by CastListener.onApplicationDisconnected. On the looper it forwards the error code to
 * the controller's eventListener.onApplicationDisconnected and changes no controller state.
 */
package unnamed;

public final class ControllerErrorNotifier implements Runnable {
    public final CastListener listener;
    public final int errorCode;

    public ControllerErrorNotifier(CastListener listener, int errorCode) {
        this.listener = listener;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        CastListener listener = this.listener;
        CastDeviceClient controller = listener.controller;
        controller.eventListener.onApplicationDisconnected(this.errorCode);
    }
}
