/*
 * Holds one boolean measurement flag, keyed by a numeric string and defaulting to false. It is
 * built when the class is first initialized.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

public final class MiscFlags {
    public static final DeviceFlag$DeviceBooleanBaseFlag miscFlag;

    static {
        FlagConfig config = MeasurementConfig.flagConfig;
        miscFlag = new DeviceFlag$DeviceBooleanFlag(config.configPackage, "45886066", config.configuration, false);
    }
}
