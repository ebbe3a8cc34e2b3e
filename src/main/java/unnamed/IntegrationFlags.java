/*
 * Holds one boolean measurement flag, keyed by a dotted integration name and defaulting to false.
 * It is created from the measurement config's package name and configuration at class
 * initialization.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

public final class IntegrationFlags {
    public static final DeviceFlag$DeviceBooleanBaseFlag disableFirebaseInstanceId;

    static {
        FlagConfig config = MeasurementConfig.flagConfig;
        disableFirebaseInstanceId = new DeviceFlag$DeviceBooleanFlag(config.configPackage, "measurement.integration.disable_firebase_instance_id", config.configuration, false);
    }
}
