package unnamed;

public final class OfflineSyncControllerFactory implements DaggerProvider {
    private final ProviderRef configRef;
    private final ProviderRef clockRef;
    private final ProviderRef downloadRef;
    private final ProviderRef playbackRef;
    private final ProviderRef networkRef;
    private final ProviderRef notificationRef;
    private final ProviderRef loggerRef;

    /**
     * Arguments are stored in constructor order: factory becomes the clock ref and ad the playback
     * ref.
     */
    public OfflineSyncControllerFactory(ProviderRef config, ProviderRef factory, ProviderRef download, ProviderRef ad, ProviderRef network, ProviderRef notification, ProviderRef logger) {
        this.configRef = config;
        this.clockRef = factory;
        this.downloadRef = download;
        this.playbackRef = ad;
        this.networkRef = network;
        this.notificationRef = notification;
        this.loggerRef = logger;
    }

    @Override
    public Object get() {
        OfflineConfig config = (OfflineConfig) configRef.get();
        // Only config and clock are resolved now; the others are passed through
        // ProviderHelper.lazyOf.
        return new OfflineSyncController(config, (ClientSettingsStore) clockRef.get(), ProviderHelper.lazyOf(downloadRef), ProviderHelper.lazyOf(playbackRef), ProviderHelper.lazyOf(networkRef), ProviderHelper.lazyOf(notificationRef), ProviderHelper.lazyOf(loggerRef));
    }
}
