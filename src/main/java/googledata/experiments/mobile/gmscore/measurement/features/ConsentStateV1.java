package googledata.experiments.mobile.gmscore.measurement.features;

import unnamed.MeasurementLongFlags;

/**
 * The shared holder of this feature's flags.
 */
public final class ConsentStateV1 {
    public static final ConsentStateV1 a = new ConsentStateV1();
    public final MeasurementLongFlags b = new MeasurementLongFlags();
}
