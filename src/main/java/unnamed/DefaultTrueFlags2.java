/*
 * Holds one boolean flag on the notifications config, keyed by a numeric string, with a default of
 * true. It is created from the shared package name and configuration when the class first
 * initializes.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

public final class DefaultTrueFlags2 {
    public static final DeviceFlag$DeviceBooleanBaseFlag enabledByDefaultFlag;

    static {
        FlagConfig config = NotificationsConfig.flagConfig;
        enabledByDefaultFlag = new DeviceFlag$DeviceBooleanFlag(config.configPackage, "45360326", config.configuration, true);
    }
}
