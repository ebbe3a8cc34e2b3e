/*
 * Declares a boolean flag and a double flag against the notifications config. Both share one
 * package name and configuration, read once when the class initializes.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceDoubleBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceDoubleFlag;

public final class DoubleFlags2 {
    public static final DeviceFlag$DeviceBooleanBaseFlag booleanFlag;
    public static final DeviceFlag$DeviceDoubleBaseFlag doubleFlag;

    static {
        FlagConfig config = NotificationsConfig.flagConfig;
        String str = config.configPackage;
        FlagConfiguration configuration = config.configuration;
        booleanFlag = new DeviceFlag$DeviceBooleanFlag(str, "45839949", configuration, false);
        // The double flag's default is 5.0, while the boolean flag above defaults to false. Both
        // keys are numeric strings.
        doubleFlag = new DeviceFlag$DeviceDoubleFlag(str, "45746642", configuration, 5.0d);
    }
}
