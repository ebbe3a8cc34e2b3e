// Stand-in for the generated flag holder of the performance library's Network feature
// (googledata.experiments.mobile.primes_android.features.NetworkFeature). The names and defaults of
// the flags its providers read appear nowhere in the tree, so each flag carries its member name and
// reads its type's default: false for the boolean flag, an empty FlagValueProto for the proto flag.
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceByteArrayConverterFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

public final class NetworkFlags {
    /** The boolean flag NetworkBooleanFlagProvider reads. */
    public static final DeviceFlag$DeviceBooleanBaseFlag booleanFlag;
    /** The proto flag NetworkByteArrayFlagProvider reads; its stored bytes parse to a FlagValueProto. */
    public static final FilePhenotypeFlag configFlag;

    static {
        FlagConfig config = PrimesFlagConfig.flagConfig;
        booleanFlag = new DeviceFlag$DeviceBooleanFlag(config.configPackage, "booleanFlag", config.configuration, false);
        // An empty default parses to FlagValueProto's default instance.
        configFlag = new DeviceFlag$DeviceByteArrayConverterFlag(config.configPackage, "configFlag", config.configuration, new JankFlagValueConverter(), "");
    }

    public NetworkFlags() {
    }
}
