/*
 * Declares two boolean measurement flags keyed by numeric strings, both defaulting to false. They
 * share the package name and configuration read once when the class initializes.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

public final class PairedFlags {
    public static final DeviceFlag$DeviceBooleanBaseFlag firstPairedFlag;
    public static final DeviceFlag$DeviceBooleanBaseFlag secondPairedFlag;

    static {
        // Keeping the config in a local means the static field is read only once for both
        // constructions.
        FlagConfig config = MeasurementConfig.flagConfig;
        String str = config.configPackage;
        FlagConfiguration configuration = config.configuration;
        firstPairedFlag = new DeviceFlag$DeviceBooleanFlag(str, "45831662", configuration, false);
        secondPairedFlag = new DeviceFlag$DeviceBooleanFlag(str, "45879483", configuration, false);
    }
}
