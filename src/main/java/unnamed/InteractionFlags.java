/*
 * Defines one long device flag, default 64, for the interaction event queue size, under
 * DroidGuardConfig's package and configuration.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongFlag;

public final class InteractionFlags {
    public static final DeviceFlag$DeviceLongBaseFlag longFlag;

    static {
        // Reading DroidGuardConfig runs its static setup before the flag is built.
        FlagConfig config = DroidGuardConfig.flagConfig;
        String packageName = config.configPackage;
        FlagConfiguration configuration = config.configuration;
        longFlag = new DeviceFlag$DeviceLongFlag(packageName, "ClientLibraryFeature__interaction_event_queue_size", configuration, 64L);
    }

}
