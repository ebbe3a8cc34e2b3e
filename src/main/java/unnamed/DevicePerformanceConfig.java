package unnamed;

import com.google.common.collect.ImmutableSet;

public final class DevicePerformanceConfig {
    public static final FlagConfig flagConfig;
    public static volatile String cachedPackageName;

    static {
        DevicePerformanceNameFn devicePerformanceNameFn = new DevicePerformanceNameFn();
        ImmutableSet sourceDefaults = ImmutableSet.of();
        // The empty set is passed where the other configs pass a name set, so this config lists no
        // names.
        FlagConfiguration configuration = new FlagConfiguration(new ConfigurationOptions(devicePerformanceNameFn, false, false, sourceDefaults));
        flagConfig = new FlagConfig("com.google.android.gms.device_performance", configuration);
        cachedPackageName = null;
    }

    private DevicePerformanceConfig() {
    }

}
