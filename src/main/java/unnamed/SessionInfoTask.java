/*
 * Adds device-context parameters to a session's QoeParams. It runs on the dependencies' executor,
 * queued by QoeStatsClient.createSession for sessions that do not skip initial info. It adds SIM
 * operator details as soi, network operator details as noi, battery state as bat, and elapsed time
 * with network type as conn. Each of these is skipped when its data is unavailable, except conn.
 * The finally block counts down the session's initLatch even when a step throws.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Base64;

public final class SessionInfoTask
implements Runnable {
    public final EventLogger3 session;

    public SessionInfoTask(EventLogger3 session2) {
        this.session = session2;
    }

    @Override
    public final void run() {
        EventLogger3 session2 = this.session;
        try {
            QoeDependencies deps = session2.dependencies;
            DeviceInfo deviceInfo = deps.deviceInfo;
            Context context = deviceInfo.context;
            TelephonyManager telephonyManager;
            String simOperator;
            int length;
            String simInfo;
            // SIM details need both permission checks to pass, getSimState to equal 5, and a 5- or
            // 6-char operator code, split into its first three chars and the rest: "310260" gives
            // "310:260:" followed by the encoded operator name.
            if (Permissions.hasPermission(context, "android.permission.READ_PHONE_STATE") && Permissions.hasPermission(context, "android.permission.FOREGROUND_SERVICE")
                    && (telephonyManager = deviceInfo.telephonyManager).getSimState() == 5 && (simOperator = telephonyManager.getSimOperator()) != null
                    && (length = simOperator.length()) >= 5 && length <= 6) {
                String mcc = simOperator.substring(0, 3);
                String mnc = simOperator.substring(3);
                String simOperatorName = telephonyManager.getSimOperatorName();
                StringBuilder builder = new StringBuilder();
                builder.append(mcc);
                builder.append(':');
                builder.append(mnc);
                builder.append(':');
                builder.append(Base64.encodeToString(simOperatorName.getBytes(), 11));
                int simCarrierId = telephonyManager.getSimCarrierId();
                // A carrier id of -1 means neither the id nor its name is appended; otherwise the
                // name is appended only when non-null.
                if (simCarrierId != -1) {
                    builder.append(':');
                    builder.append(simCarrierId);
                    CharSequence simCarrierIdName = telephonyManager.getSimCarrierIdName();
                    if (simCarrierIdName != null) {
                        builder.append(':');
                        builder.append(Base64.encodeToString(simCarrierIdName.toString().getBytes(), 11));
                    }
                }
                simInfo = builder.toString();
            } else {
                simInfo = null;
            }
            if (simInfo != null) {
                session2.params.add("soi", simInfo);
            }
            String networkInfo;
            // The noi value repeats the same split-code and encoded-name shape for
            // getNetworkOperator, without carrier fields, and is dropped for a null code or one
            // outside 5 to 6 chars.
            if (Permissions.hasPermission(context, "android.permission.READ_PHONE_STATE") && Permissions.hasPermission(context, "android.permission.FOREGROUND_SERVICE")) {
                TelephonyManager networkTelephony = deviceInfo.telephonyManager;
                String networkOperator = networkTelephony.getNetworkOperator();
                if (networkOperator != null) {
                    int networkLength = networkOperator.length();
                    if (networkLength >= 5 && networkLength <= 6) {
                        networkInfo = networkOperator.substring(0, 3) + ":" + networkOperator.substring(3) + ":"
                                + Base64.encodeToString(networkTelephony.getNetworkOperatorName().getBytes(), 11);
                    } else {
                        networkInfo = null;
                    }
                } else {
                    networkInfo = null;
                }
            } else {
                networkInfo = null;
            }
            if (networkInfo != null) {
                session2.params.add("noi", networkInfo);
            }
            BatteryStateReader batteryReader = session2.batteryReader;
            QoeParams params = session2.params;
            String batteryState = batteryReader.getBatteryState();
            // bat is omitted when the reader returns null.
            if (batteryState != null) {
                params.add("bat", batteryState);
            }
            Clock3 clock = session2.clock;
            long baseTime = session2.baseTime;
            // conn is clock.now() minus baseTime formatted by formatLong, then ':' and the network
            // type; a negative baseTime yields "0.000", and 1500 gives "1.500" before the colon.
            params.add("conn", QoeUrlUtil.formatLong(baseTime >= 0L ? clock.now() - baseTime : 0L) + ":" + deps.dataSource.networkType());
        }
        finally {
            // Runs even when a telephony or permission call throws; the exception still propagates
            // after the countdown.
            session2.initLatch.countDown();
        }
    }
}
