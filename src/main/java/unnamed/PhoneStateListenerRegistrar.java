/*
 * Each run creates a new TelephonyListener bound to the host and registers it with the host's
 * telephony, passing event mask 1.
 */
package unnamed;

public final class PhoneStateListenerRegistrar implements Runnable {
    public final TelephonyHost host;

    public PhoneStateListenerRegistrar(TelephonyHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        TelephonyListener phoneStateListener = new TelephonyListener(this.host);
        this.host.telephony.listen(phoneStateListener, 1);
    }
}
