package unnamed;

/** Factory to create OfflineEventLogger. */
public final class OfflineEventLoggerProvider implements ProviderFactory {
    private final Provider eventSinkProvider;

    private final Provider storageInfoProvider;

    private final Provider downloadCounterProvider;

    private final Provider clockProvider;

    private final Provider settingsProvider;

    private final Provider cacheStoreProvider;

    private final Provider flowEventLoggerProvider;

    private final Provider configRetrieverProvider;

    public OfflineEventLoggerProvider(Provider eventSinkProvider, Provider storageInfoProvider, Provider downloadCounterProvider, Provider clockProvider, Provider settingsProvider, Provider cacheStoreProvider, Provider flowEventLoggerProvider, Provider configRetrieverProvider) {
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
        // eventSinkProvider and downloadCounterProvider must be DelegateProviders with a delegate
        // set. Otherwise get fails with IllegalStateException and builds nothing.
        Provider dp1 = ((DelegateProvider) eventSinkProvider).delegate;
        if (dp1 != null) {
            EventRouter eventSink = (EventRouter) dp1.get();
            Provider storageInfoProvider = this.storageInfoProvider;
            // storageInfoProvider and configRetrieverProvider are cast to their concrete factory
            // types. Any other Provider fails with ClassCastException.
            OfflineStorageInfo storageInfo = ((OfflineStorageInfoFactory) storageInfoProvider).get();
            Provider dp2 = ((DelegateProvider) downloadCounterProvider).delegate;
            if (dp2 != null) {
                DownloadCounter downloadCounter = (DownloadCounter) dp2.get();
                TimeSource clock = (TimeSource) clockProvider.get();
                OfflineSettingsController controller = (OfflineSettingsController) settingsProvider.get();
                CacheStore cacheStore = (CacheStore) cacheStoreProvider.get();
                EventLogger eventLogger = (EventLogger) flowEventLoggerProvider.get();
                FlagValues retriever = ((FlagValuesProvider) configRetrieverProvider).get();
                
                // Every call builds a new OfflineEventLogger from freshly fetched dependencies.
                return new OfflineEventLogger(eventSink, storageInfo, downloadCounter, clock, controller, cacheStore, eventLogger, retriever);
            }
        }
        throw new IllegalStateException();
    }
}
