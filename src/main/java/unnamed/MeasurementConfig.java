/*
 * Builds, at class load, the flag configuration and FlagConfig for the measurement package, plus a
 * string flag for the server token with an empty default. MeasurementNameFn fills the package-name
 * cache.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceStringFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

public final class MeasurementConfig {
    public static final FlagConfig flagConfig;
    public static final FilePhenotypeFlag flagValue;
    public static volatile String cachedPackageName;

    static {
        MeasurementNameFn measurementNameFn = new MeasurementNameFn();
        ImmutableSet sourceDefaults = ImmutableSet.of();
        // Unlike the other configs here, the third option is true and the name set is empty.
        FlagConfiguration configuration = new FlagConfiguration(new ConfigurationOptions(measurementNameFn, false, true, sourceDefaults));
        flagConfig = new FlagConfig("com.google.android.gms.measurement", configuration);
        // Built after flagConfig is assigned, since it reads that object's package and
        // configuration.
        flagValue = new DeviceFlag$DeviceStringFlag(flagConfig.configPackage, "__phenotype_server_token", flagConfig.configuration, "");
        cachedPackageName = null;
    }

    private MeasurementConfig() {
    }
}
