package googledata.experiments.mobile.gmscore.measurement.features;

import unnamed.GenericFlags;

/**
 * The shared holder of this feature's flags.
 */
public final class FixHighMemory {
    public static final FixHighMemory a = new FixHighMemory();
    public final GenericFlags b = new GenericFlags();
}
