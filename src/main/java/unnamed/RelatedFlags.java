/*
 * Declares two boolean measurement flags keyed by numeric strings, both defaulting to false. They
 * share the package name and configuration read once when the class initializes.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

public final class RelatedFlags {
    public static final DeviceFlag$DeviceBooleanBaseFlag firstRelatedFlag;
    public static final DeviceFlag$DeviceBooleanBaseFlag secondRelatedFlag;

    static {
        // The config is held in a local so both constructors use the same package name and
        // configuration objects.
        FlagConfig config = MeasurementConfig.flagConfig;
        String str = config.configPackage;
        FlagConfiguration configuration = config.configuration;
        firstRelatedFlag = new DeviceFlag$DeviceBooleanFlag(str, "45851515", configuration, false);
        secondRelatedFlag = new DeviceFlag$DeviceBooleanFlag(str, "45851514", configuration, false);
    }
}
