package googledata.experiments.mobile.gmscore.measurement.features;

import unnamed.RbAttributionFlags;

/**
 * The shared holder of this feature's flags.
 */
public final class RbAttribution {
    public static final RbAttribution a = new RbAttribution();
    public final RbAttributionFlags b = new RbAttributionFlags();
}
