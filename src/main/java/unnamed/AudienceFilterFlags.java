/*
 * Defines three boolean device flags on the measurement flag configuration, each keyed by a dotted
 * string name and each defaulting to false. The flags are built once, in the static initializer,
 * when the class is first used.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

public final class AudienceFilterFlags {
    public static final DeviceFlag$DeviceBooleanBaseFlag refreshEventCountFiltersTimestamp;
    public static final DeviceFlag$DeviceBooleanBaseFlag useBundleEndTimestampForNonSequencePropertyFilters;
    public static final DeviceFlag$DeviceBooleanBaseFlag useBundleTimestampForEventCountFilters;

    static {
        // The package name and configuration are read once from the shared measurement config and
        // passed to all three constructors. Reading MeasurementConfig.flagConfig here makes that
        // class initialize first if it has not done so yet.
        FlagConfig config = MeasurementConfig.flagConfig;
        String str = config.configPackage;
        FlagConfiguration configuration = config.configuration;
        refreshEventCountFiltersTimestamp = new DeviceFlag$DeviceBooleanFlag(str, "measurement.audience.refresh_event_count_filters_timestamp", configuration, false);
        useBundleEndTimestampForNonSequencePropertyFilters = new DeviceFlag$DeviceBooleanFlag(str, "measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", configuration, false);
        useBundleTimestampForEventCountFilters = new DeviceFlag$DeviceBooleanFlag(str, "measurement.audience.use_bundle_timestamp_for_event_count_filters", configuration, false);
    }
}
