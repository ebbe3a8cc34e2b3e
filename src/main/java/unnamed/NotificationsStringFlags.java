/*
 * Holds one string flag from the notifications config, keyed by a numeric string, with an empty
 * string as its default. It is exposed through the broader FilePhenotypeFlag type.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceStringFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

public final class NotificationsStringFlags {
    public static final FilePhenotypeFlag notificationsStringFlag;

    static {
        FlagConfig config = NotificationsConfig.flagConfig;
        notificationsStringFlag = new DeviceFlag$DeviceStringFlag(config.configPackage, "45417687", config.configuration, "");
    }
}
