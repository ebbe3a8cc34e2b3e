package unnamed;

import com.google.common.collect.ImmutableSet;

public final class NotificationsConfig {
    public static final FlagConfig flagConfig;
    /** The package name NotificationPackageResolver resolves and caches; null until first resolved. */
    public static volatile String notificationHelper;

    static {
        NotificationPackageResolver resolver = new NotificationPackageResolver();
        // The tree shows no switches or name list for this package; nothing reads them.
        FlagConfiguration configuration = new FlagConfiguration(new ConfigurationOptions(resolver, false, false, ImmutableSet.of()));
        flagConfig = new FlagConfig("com.google.android.libraries.notifications.platform", configuration);
        notificationHelper = null;
    }

    private NotificationsConfig() {
    }
}
