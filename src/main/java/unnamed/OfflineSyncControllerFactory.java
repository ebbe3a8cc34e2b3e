/*
 * Creates a new OfflineSyncController on each get(). Config and clock are resolved at that point.
 * The download, playback, network, notification and logger providers are wrapped with
 * ProviderHelper.lazyOf and are only resolved when sync() runs.
 */
package unnamed;

public final class OfflineSyncControllerFactory implements InjectProvider {
    private final InjectProvider configRef;
    private final InjectProvider clockRef;
    private final InjectProvider downloadRef;
    private final InjectProvider playbackRef;
    private final InjectProvider networkRef;
    private final InjectProvider notificationRef;
    private final InjectProvider loggerRef;

    /**
     * Parameters are stored by position: factory becomes clockRef and ad becomes playbackRef.
     */
    public OfflineSyncControllerFactory(InjectProvider config, InjectProvider factory, InjectProvider download, InjectProvider ad, InjectProvider network, InjectProvider notification, InjectProvider logger) {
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
        return new OfflineSyncController(config, (ClientSettingsStore) clockRef.get(), ProviderHelper.lazyOf(downloadRef), ProviderHelper.lazyOf(playbackRef), ProviderHelper.lazyOf(networkRef), ProviderHelper.lazyOf(notificationRef), ProviderHelper.lazyOf(loggerRef));
    }
}
