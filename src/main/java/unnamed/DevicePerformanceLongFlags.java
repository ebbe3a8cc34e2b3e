/*
 * Defines one long device flag, default 0, under DevicePerformanceConfig's package and
 * configuration, built at class load.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongFlag;

public final class DevicePerformanceLongFlags {
    public static final DeviceFlag$DeviceLongBaseFlag longFlag;

    static {
        // DevicePerformanceConfig's static block runs on this read, so configPackage is set before
        // use.
        FlagConfig config = DevicePerformanceConfig.flagConfig;
        String packageName = config.configPackage;
        FlagConfiguration configuration = config.configuration;
        longFlag = new DeviceFlag$DeviceLongFlag(packageName, "DevicePerformanceFeature__device_performance_media_class", configuration, 0L);
    }

}
