/*
 * Holds one boolean flag on the notifications config, keyed by a numeric string and defaulting to
 * false. It is built once, when the class first initializes.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

public final class MiscFlags3 {
    public static final DeviceFlag$DeviceBooleanBaseFlag miscFlag;

    static {
        FlagConfig config = NotificationsConfig.flagConfig;
        miscFlag = new DeviceFlag$DeviceBooleanFlag(config.configPackage, "45388564", config.configuration, false);
    }
}
