package unnamed;

import android.telephony.PhoneStateListener;

/**
 * Phone-state listener that PhoneStateListenerRegistrar registers through its TelephonyHost.
 */
public final class TelephonyListener extends PhoneStateListener {
    public final TelephonyHost host;

    public TelephonyListener(TelephonyHost host) {
        this.host = host;
    }
}
