/*
 * Defines one double device flag with default 0.0001 under GmsAuthAccountConfig's package and
 * configuration, built when the class loads.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceDoubleBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceDoubleFlag;

public final class DoubleFlags {
    public static final DeviceFlag$DeviceDoubleBaseFlag doubleFlag;

    static {
        // Reading the config here runs GmsAuthAccountConfig's static setup first.
        FlagConfig config = GmsAuthAccountConfig.flagConfig;
        String packageName = config.configPackage;
        FlagConfiguration configuration = config.configuration;
        doubleFlag = new DeviceFlag$DeviceDoubleFlag(
                packageName, "45687057", configuration, 0.0001d);
    }
}
