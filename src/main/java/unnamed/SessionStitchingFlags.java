/*
 * Holds one boolean measurement flag, keyed by a dotted name and defaulting to false. It is built
 * from the measurement config's package name and configuration at class initialization.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

public final class SessionStitchingFlags {
    public static final DeviceFlag$DeviceBooleanBaseFlag sessionStitchingTokenEnabled;

    static {
        FlagConfig config = MeasurementConfig.flagConfig;
        sessionStitchingTokenEnabled = new DeviceFlag$DeviceBooleanFlag(config.configPackage, "measurement.session_stitching_token_enabled", config.configuration, false);
    }
}
