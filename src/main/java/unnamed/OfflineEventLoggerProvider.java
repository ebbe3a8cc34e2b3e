/*
 * Builds an OfflineEventLogger by pulling each of its eight dependencies from injected providers
 * at the moment get() is called. The event router and download counter come from the delegate of a
 * DelegatingProvider. Storage info comes from an OfflineStorageInfoFactory and flag values from a
 * FlagValuesProvider, so the injected providers must be of those types or the casts fail. Each
 * call constructs a new logger.
 */
package unnamed;

/** Factory to create OfflineEventLogger. */
public final class OfflineEventLoggerProvider implements Provider2 {
    private final InjectProvider eventSinkProvider;

    private final InjectProvider storageInfoProvider;

    private final InjectProvider downloadCounterProvider;

    private final InjectProvider clockProvider;

    private final InjectProvider settingsProvider;

    private final InjectProvider cacheStoreProvider;

    private final InjectProvider flowEventLoggerProvider;

    private final InjectProvider configRetrieverProvider;

    public OfflineEventLoggerProvider(InjectProvider eventSinkProvider, InjectProvider storageInfoProvider, InjectProvider downloadCounterProvider, InjectProvider clockProvider, InjectProvider settingsProvider, InjectProvider cacheStoreProvider, InjectProvider flowEventLoggerProvider, InjectProvider configRetrieverProvider) {
        this.eventSinkProvider = eventSinkProvider;
        this.storageInfoProvider = storageInfoProvider;
        this.downloadCounterProvider = downloadCounterProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.flowEventLoggerProvider = flowEventLoggerProvider;
        this.configRetrieverProvider = configRetrieverProvider;
    }

    @Override
    public final Object get() {
        // If either the event-sink or the download-counter delegate is null, get() throws
        // IllegalStateException. When only the second delegate is missing, storage info has
        // already been fetched by then.
        InjectProvider dp1 = ((DelegatingProvider) eventSinkProvider).delegate;
        if (dp1 != null) {
            // A null router returned here makes the OfflineEventLogger constructor throw a
            // NullPointerException.
            EventRouter eventSink = (EventRouter) dp1.get();
            InjectProvider storageInfoProvider = this.storageInfoProvider;
            OfflineStorageInfo storageInfo = ((OfflineStorageInfoFactory) storageInfoProvider).get();
            InjectProvider dp2 = ((DelegatingProvider) downloadCounterProvider).delegate;
            if (dp2 != null) {
                DownloadCounter downloadCounter = (DownloadCounter) dp2.get();
                TimeSource clock = (TimeSource) clockProvider.get();
                OfflineSettingsController controller = (OfflineSettingsController) settingsProvider.get();
                CacheStore cacheStore = (CacheStore) cacheStoreProvider.get();
                EventLogger eventLogger = (EventLogger) flowEventLoggerProvider.get();
                FlagValues retriever = ((FlagValuesProvider) configRetrieverProvider).get();
                
                return new OfflineEventLogger(eventSink, storageInfo, downloadCounter, clock, controller, cacheStore, eventLogger, retriever);
            }
        }
        throw new IllegalStateException();
    }
}
