/*
 * Declares three boolean measurement flags keyed by numeric strings. All three default to false
 * and share the package name and configuration read once from the measurement config.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

public final class TripleFlags {
    public static final DeviceFlag$DeviceBooleanBaseFlag firstTripleFlag;
    public static final DeviceFlag$DeviceBooleanBaseFlag secondTripleFlag;
    public static final DeviceFlag$DeviceBooleanBaseFlag thirdTripleFlag;

    static {
        // Reading MeasurementConfig.flagConfig here makes that class initialize first if it has
        // not yet done so.
        FlagConfig config = MeasurementConfig.flagConfig;
        String str = config.configPackage;
        FlagConfiguration configuration = config.configuration;
        firstTripleFlag = new DeviceFlag$DeviceBooleanFlag(str, "45861291", configuration, false);
        secondTripleFlag = new DeviceFlag$DeviceBooleanFlag(str, "45871805", configuration, false);
        thirdTripleFlag = new DeviceFlag$DeviceBooleanFlag(str, "45862855", configuration, false);
    }
}
