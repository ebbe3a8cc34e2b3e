/*
 * Defines one boolean device flag, default false, under MeasurementConfig's package and
 * configuration, built on class load.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

public final class MeasurementBooleanFlags {
    public static final DeviceFlag$DeviceBooleanBaseFlag booleanFlag;

    static {
        // This read runs MeasurementConfig's static setup first.
        FlagConfig config = MeasurementConfig.flagConfig;
        String packageName = config.configPackage;
        FlagConfiguration configuration = config.configuration;
        booleanFlag = new DeviceFlag$DeviceBooleanFlag(packageName, "45876714", configuration, false);
    }

}
