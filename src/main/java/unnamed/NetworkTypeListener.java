package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

/**
 * The service-state listener TelephonyMonitor registers: on each service-state change it hands the
 * current network type (a TelephonyManager.NETWORK_TYPE_* value, boxed) to the monitor's consumer.
 */
public final class NetworkTypeListener extends PhoneStateListener {
    public final TelephonyMonitor monitor;
    public final TelephonyManager telephonyManager;
    public final ValueConsumer consumer;

    public NetworkTypeListener(TelephonyMonitor monitor, TelephonyManager telephonyManager, ValueConsumer consumer) {
        this.monitor = monitor;
        this.telephonyManager = telephonyManager;
        this.consumer = consumer;
    }

    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        this.consumer.accept(Integer.valueOf(this.telephonyManager.getNetworkType()));
    }
}
