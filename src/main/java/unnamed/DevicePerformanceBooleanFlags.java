/*
 * Defines one boolean device flag, default false, built from ClearcutConfig's package and
 * configuration when the class first loads.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

public final class DevicePerformanceBooleanFlags {
    public static final DeviceFlag$DeviceBooleanBaseFlag booleanFlag;

    static {
        // Touching ClearcutConfig here runs its static setup first, so both values exist.
        FlagConfig config = ClearcutConfig.flagConfig;
        String packageName = config.configPackage;
        FlagConfiguration configuration = config.configuration;
        booleanFlag = new DeviceFlag$DeviceBooleanFlag(packageName, "45870675", configuration, false);
    }

}
