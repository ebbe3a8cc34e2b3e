/*
 * Defines one long device flag for the storage consent support version, default 203600, under
 * MeasurementConfig's package and configuration.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongFlag;

public final class MeasurementLongFlags {
    public static final DeviceFlag$DeviceLongBaseFlag longFlag;

    static {
        // MeasurementConfig's static setup runs on this read.
        FlagConfig config = MeasurementConfig.flagConfig;
        String packageName = config.configPackage;
        FlagConfiguration configuration = config.configuration;
        longFlag = new DeviceFlag$DeviceLongFlag(packageName, "measurement.service.storage_consent_support_version", configuration, 203600L);
    }

}
