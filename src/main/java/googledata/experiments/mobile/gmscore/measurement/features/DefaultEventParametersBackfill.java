/*
 * A single static instance, a, carries one ServiceRequestOrderingFlags object in b, built once
 * when the class loads.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import unnamed.ServiceRequestOrderingFlags;

/**
 * The shared holder of this feature's flags.
 */
public final class DefaultEventParametersBackfill {
    public static final DefaultEventParametersBackfill a = new DefaultEventParametersBackfill();
    public final ServiceRequestOrderingFlags b = new ServiceRequestOrderingFlags();
}
