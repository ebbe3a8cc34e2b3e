package googledata.experiments.mobile.gmscore.measurement.features;

import unnamed.GbraidFlags;

/**
 * The shared holder of this feature's flags.
 */
public final class GbraidCampaign {
    public static final GbraidCampaign a = new GbraidCampaign();
    public final GbraidFlags b = new GbraidFlags();
}
