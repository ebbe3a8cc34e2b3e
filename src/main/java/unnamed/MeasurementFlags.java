/*
 * Defines a string flag with an empty default and a boolean flag with default false, both under
 * MeasurementConfig's package and configuration.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceStringFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

public final class MeasurementFlags {
    public static final FilePhenotypeFlag stringFlag;
    public static final DeviceFlag$DeviceBooleanBaseFlag booleanFlag;

    static {
        // Reading MeasurementConfig runs its static setup, so both flags share one package and
        // configuration object.
        FlagConfig config = MeasurementConfig.flagConfig;
        String packageName = config.configPackage;
        FlagConfiguration configuration = config.configuration;
        stringFlag = new DeviceFlag$DeviceStringFlag(packageName, "45831073", configuration, "");
        booleanFlag = new DeviceFlag$DeviceBooleanFlag(packageName, "45831072", configuration, false);
    }

}
