package googledata.experiments.mobile.gmscore.measurement.features;

import unnamed.IntegrationFlags;

/**
 * The shared holder of this feature's flags.
 */
public final class TestsIntegrations {
    public static final TestsIntegrations a = new TestsIntegrations();
    public final IntegrationFlags b = new IntegrationFlags();
}
