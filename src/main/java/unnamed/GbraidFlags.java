/*
 * Holds one boolean measurement flag, keyed by a dotted name and defaulting to false. It is built
 * from the measurement config when the class first initializes.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

public final class GbraidFlags {
    public static final DeviceFlag$DeviceBooleanBaseFlag stopLgclid;

    static {
        FlagConfig config = MeasurementConfig.flagConfig;
        stopLgclid = new DeviceFlag$DeviceBooleanFlag(config.configPackage, "measurement.gbraid_campaign.stop_lgclid", config.configuration, false);
    }
}
