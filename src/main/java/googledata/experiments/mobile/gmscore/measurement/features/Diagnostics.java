package googledata.experiments.mobile.gmscore.measurement.features;

import unnamed.CacheHolder21;

/**
 * The shared holder of this feature's flags.
 */
public final class Diagnostics {
    public static final Diagnostics a = new Diagnostics();
    public final CacheHolder21 b = new CacheHolder21();
}
