package googledata.experiments.mobile.gmscore.measurement.features;

import unnamed.SgtmFlagsStore;

/**
 * The shared holder of this feature's flags.
 */
public final class Sgtm {
    public static final Sgtm a = new Sgtm();
    public final SgtmFlagsStore b = new SgtmFlagsStore();
}
