/*
 * Runnable that passes an application-disconnect code to the owning client's listener;
 * CastEventListener posts it so the call runs on the client's looper.
 */
package unnamed;

final class ApplicationDisconnectedRunnable implements Runnable {
    final CastDeviceClient owner;
    final int code;

    public ApplicationDisconnectedRunnable(CastDeviceClient castClient, int i) {
        this.owner = castClient;
        this.code = i;
    }

    @Override
    public final void run() {
        this.owner.listener.onApplicationDisconnected(this.code);
    }
}
