package googledata.experiments.mobile.gmscore.measurement.features;

import unnamed.MeasurementFlags;

/**
 * The shared holder of this feature's flags.
 */
public final class DeeplinkQueryParam {
    public static final DeeplinkQueryParam a = new DeeplinkQueryParam();
    public final MeasurementFlags b = new MeasurementFlags();
}
