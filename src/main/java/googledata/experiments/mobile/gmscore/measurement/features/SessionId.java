package googledata.experiments.mobile.gmscore.measurement.features;

import unnamed.PairedFlags;

/**
 * The shared holder of this feature's flags.
 */
public final class SessionId {
    public static final SessionId a = new SessionId();
    public final PairedFlags b = new PairedFlags();
}
