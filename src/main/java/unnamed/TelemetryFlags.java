/*
 * Defines one string device flag, default empty, for flows with fine client library telemetry,
 * under DroidGuardConfig's package and configuration.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceStringFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

public final class TelemetryFlags {
    public static final FilePhenotypeFlag stringFlag;

    static {
        // This read runs DroidGuardConfig's static setup first.
        FlagConfig config = DroidGuardConfig.flagConfig;
        String packageName = config.configPackage;
        FlagConfiguration configuration = config.configuration;
        stringFlag = new DeviceFlag$DeviceStringFlag(packageName, "ClientLibraryTelemetryFeature__flows_with_fine_client_library_telemetry", configuration, "");
    }
}
