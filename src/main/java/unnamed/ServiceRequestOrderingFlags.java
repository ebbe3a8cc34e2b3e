/*
 * Holds one boolean measurement flag, keyed by a dotted name and defaulting to false. It is
 * created from the measurement config's package name and configuration when the class first
 * initializes.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

public final class ServiceRequestOrderingFlags {
    public static final DeviceFlag$DeviceBooleanBaseFlag fixServiceRequestOrdering;

    static {
        FlagConfig config = MeasurementConfig.flagConfig;
        fixServiceRequestOrdering = new DeviceFlag$DeviceBooleanFlag(config.configPackage, "measurement.set_default_event_parameters.fix_service_request_ordering", config.configuration, false);
    }
}
