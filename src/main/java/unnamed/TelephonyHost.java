package unnamed;

import android.telephony.TelephonyManager;

/**
 * Holds the device's TelephonyManager for the code that reads the network country and registers
 * phone-state listeners through it.
 */
public final class TelephonyHost {
    public final TelephonyManager telephony;

    public TelephonyHost(TelephonyManager telephony) {
        this.telephony = telephony;
    }
}
