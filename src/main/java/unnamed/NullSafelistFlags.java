/*
 * Declares two boolean measurement flags keyed by dotted service names. Both are built from one
 * package name and configuration read at class initialization.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

public final class NullSafelistFlags {
    public static final DeviceFlag$DeviceBooleanBaseFlag storeNullSafelist;
    public static final DeviceFlag$DeviceBooleanBaseFlag storeSafelist;

    static {
        FlagConfig config = MeasurementConfig.flagConfig;
        String str = config.configPackage;
        FlagConfiguration configuration = config.configuration;
        // Both flags here are constructed with a default of true, unlike the false default used
        // for the boolean flags in most of the other classes.
        storeNullSafelist = new DeviceFlag$DeviceBooleanFlag(str, "measurement.service.store_null_safelist", configuration, true);
        storeSafelist = new DeviceFlag$DeviceBooleanFlag(str, "measurement.service.store_safelist", configuration, true);
    }
}
