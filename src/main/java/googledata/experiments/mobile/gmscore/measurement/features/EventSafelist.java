package googledata.experiments.mobile.gmscore.measurement.features;

import unnamed.NullSafelistFlags;

/**
 * The shared holder of this feature's flags.
 */
public final class EventSafelist {
    public static final EventSafelist a = new EventSafelist();
    public final NullSafelistFlags b = new NullSafelistFlags();
}
