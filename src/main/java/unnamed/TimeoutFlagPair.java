/*
 * Pairs a boolean flag that defaults to false with a long flag that defaults to 20000, both on the
 * notifications config. They are created together at class initialization from one shared package
 * name and configuration.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongFlag;

public final class TimeoutFlagPair {
    public static final DeviceFlag$DeviceBooleanBaseFlag enabledFlag;
    public static final DeviceFlag$DeviceLongBaseFlag timeoutMillis;

    static {
        FlagConfig config = NotificationsConfig.flagConfig;
        String str = config.configPackage;
        FlagConfiguration configuration = config.configuration;
        enabledFlag = new DeviceFlag$DeviceBooleanFlag(str, "45408342", configuration, false);
        // The 20000L default is passed as is. Nothing here converts or bounds it.
        timeoutMillis = new DeviceFlag$DeviceLongFlag(str, "45619115", configuration, 20000L);
    }
}
