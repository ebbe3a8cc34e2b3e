package googledata.experiments.mobile.gmscore.measurement.features;

import unnamed.SessionStitchingFlags;

/**
 * The shared holder of this feature's flags.
 */
public final class SessionStitchingToken {
    public static final SessionStitchingToken a = new SessionStitchingToken();
    public final SessionStitchingFlags b = new SessionStitchingFlags();
}
