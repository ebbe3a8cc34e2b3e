/*
 * Holds one boolean measurement flag, keyed by a dotted name and defaulting to false. It is
 * created from the measurement config's package name and configuration when the class is first
 * initialized.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

public final class DeepLinkFlags {
    public static final DeviceFlag$DeviceBooleanBaseFlag lastDeepLinkReferrerCampaign;

    static {
        FlagConfig config = MeasurementConfig.flagConfig;
        lastDeepLinkReferrerCampaign = new DeviceFlag$DeviceBooleanFlag(config.configPackage, "measurement.sdk.collection.last_deep_link_referrer_campaign2", config.configuration, false);
    }
}
