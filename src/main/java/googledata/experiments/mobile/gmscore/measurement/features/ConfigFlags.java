package googledata.experiments.mobile.gmscore.measurement.features;

import unnamed.FlagCache90;

/**
 * The shared holder of this feature's flags.
 */
public final class ConfigFlags {
    public static final ConfigFlags a = new ConfigFlags();
    public final FlagCache90 b = new FlagCache90();
}
