/*
 * Declares a long flag that defaults to 60 and a boolean flag that defaults to false, both on the
 * notifications config. Both are created at class initialization from one shared package name and
 * configuration.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongFlag;

public final class RefreshFlags {
    public static final DeviceFlag$DeviceBooleanBaseFlag enabledFlag;
    public static final DeviceFlag$DeviceLongBaseFlag refreshIntervalSeconds;

    static {
        FlagConfig config = NotificationsConfig.flagConfig;
        String str = config.configPackage;
        FlagConfiguration configuration = config.configuration;
        // This is a long-valued flag. Its 60L default is passed as is, with no unit conversion
        // done here.
        refreshIntervalSeconds = new DeviceFlag$DeviceLongFlag(str, "45741174", configuration, 60L);
        enabledFlag = new DeviceFlag$DeviceBooleanFlag(str, "45847799", configuration, false);
    }
}
