/*
 * Creates a new AdInstreamRenderer on each get() call. The AdDispatcher comes from the delegate of
 * a DelegatingProvider, and the AdsClientEventReporter comes from configProvider.
 * eventLoggerProvider is passed through without calling get on it.
 */
package unnamed;

public final class AdInstreamRendererFactory implements Provider2 {
    private final InjectProvider contextHolderProvider;
    private final InjectProvider eventLoggerProvider;
    private final InjectProvider configProvider;
    private final InjectProvider settingsProvider;

    public AdInstreamRendererFactory(InjectProvider contextHolderProvider, InjectProvider eventLoggerProvider, InjectProvider configProvider, InjectProvider settingsProvider) {
        this.contextHolderProvider = contextHolderProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Lookups run in the order dispatcher, event reporter, settings. A null delegate therefore
     * throws IllegalStateException before configProvider or settingsProvider is touched, and each
     * call builds a fresh renderer.
     */
    @Override
    public final Object get() {
        // The context handle must be a DelegatingProvider, or the cast throws ClassCastException.
        InjectProvider contextHolder = ((DelegatingProvider) this.contextHolderProvider).delegate;
        // The delegated provider has to be set before the first lookup
        if (contextHolder == null) {
            throw new IllegalStateException();
        }
        AdDispatcher adDispatcher = (AdDispatcher) contextHolder.get();
        InjectProvider eventLoggerProvider = this.eventLoggerProvider;
        AdsClientEventReporter adsClientEventReporter = (AdsClientEventReporter) this.configProvider.get();
        AdSettings adSettings = (AdSettings) this.settingsProvider.get();
        return new AdInstreamRenderer(adDispatcher, eventLoggerProvider, adsClientEventReporter);
    }
}
