/*
 * Declares three boolean measurement flags keyed by numeric strings. All three default to false
 * and share the package name and configuration read once from the measurement config.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

public final class GenericFlags {
    public static final DeviceFlag$DeviceBooleanBaseFlag firstGenericFlag;
    public static final DeviceFlag$DeviceBooleanBaseFlag secondGenericFlag;
    public static final DeviceFlag$DeviceBooleanBaseFlag thirdGenericFlag;

    static {
        // Reading MeasurementConfig.flagConfig here makes that class initialize first if it has
        // not yet done so.
        FlagConfig config = MeasurementConfig.flagConfig;
        String str = config.configPackage;
        FlagConfiguration configuration = config.configuration;
        firstGenericFlag = new DeviceFlag$DeviceBooleanFlag(str, "45869690", configuration, false);
        secondGenericFlag = new DeviceFlag$DeviceBooleanFlag(str, "45808752", configuration, false);
        thirdGenericFlag = new DeviceFlag$DeviceBooleanFlag(str, "45776567", configuration, false);
    }
}
