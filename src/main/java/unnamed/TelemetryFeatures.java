/*
 * Declares three client telemetry Feature constants, each built with the same -1, 1L and true
 * arguments, and gathers them in allFeatures in declaration order.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature clientTelemetry = new Feature("CLIENT_TELEMETRY", -1, 1L, true);
    public static final Feature clientNotificationTelemetry = new Feature("CLIENT_NOTIFICATION_TELEMETRY", -1, 1L, true);
    public static final Feature clientThrottlingTelemetry = new Feature("CLIENT_THROTTLING_TELEMETRY", -1, 1L, true);
    public static final Feature[] allFeatures = {clientTelemetry, clientNotificationTelemetry, clientThrottlingTelemetry};
}
