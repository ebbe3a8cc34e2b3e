/*
 * Holds one boolean flag on the notifications config, keyed by a numeric string, and its default
 * value is true. It is built once, when the class initializes.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

public final class DefaultTrueFlags1 {
    public static final DeviceFlag$DeviceBooleanBaseFlag defaultTrueFlag;

    static {
        FlagConfig config = NotificationsConfig.flagConfig;
        defaultTrueFlag = new DeviceFlag$DeviceBooleanFlag(config.configPackage, "45377370", config.configuration, true);
    }
}
