/*
 * Holds one string flag on the notifications config, keyed by a numeric string and defaulting to
 * an empty string. It is created once, at class initialization.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceStringFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

public final class StringFlags {
    public static final FilePhenotypeFlag stringFlag;

    static {
        FlagConfig config = NotificationsConfig.flagConfig;
        stringFlag = new DeviceFlag$DeviceStringFlag(config.configPackage, "45378122", config.configuration, "");
    }
}
