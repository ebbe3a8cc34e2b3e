package unnamed;

/**
 * Each get builds a new AdInstreamRenderer. The dispatcher and reporter are resolved right away,
 * while the event logger handle is passed unresolved.
 */
public final class AdInstreamRendererFactory implements Provider2 {
    private final ProviderHandle contextHolderProvider;
    private final ProviderHandle eventLoggerProvider;
    private final ProviderHandle configProvider;
    private final ProviderHandle settingsProvider;

    public AdInstreamRendererFactory(ProviderHandle contextHolderProvider, ProviderHandle eventLoggerProvider, ProviderHandle configProvider, ProviderHandle settingsProvider) {
        this.contextHolderProvider = contextHolderProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The context handle must be a ProviderDelegate, or the cast throws ClassCastException.
        ProviderHandle contextHolder = ((ProviderDelegate) this.contextHolderProvider).delegate;
        // The delegated provider has to be set before the first lookup
        if (contextHolder == null) {
            throw new IllegalStateException();
        }
        AdDispatcher adDispatcher = (AdDispatcher) contextHolder.get();
        ProviderHandle eventLoggerProvider = this.eventLoggerProvider;
        AdsClientEventReporter adsClientEventReporter = (AdsClientEventReporter) this.configProvider.get();
        AdSettings adSettings = (AdSettings) this.settingsProvider.get();
        return new AdInstreamRenderer(adDispatcher, eventLoggerProvider, adsClientEventReporter);
    }
}
