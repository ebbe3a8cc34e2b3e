package unnamed;

/**
 * Builds a new PageSource on every get.
 */
public final class PageSourceProvider implements Provider2 {
    private final ProviderSource clockProvider;
    private final ProviderSource eventLogProvider;
    private final ProviderSource contextProvider;
    private final ProviderSource lockProvider;

    public PageSourceProvider(ProviderSource contextProvider, ProviderSource eventLogProvider, ProviderSource lockProvider, ProviderSource clockProvider) {
        this.contextProvider = contextProvider;
        this.eventLogProvider = eventLogProvider;
        this.lockProvider = lockProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        StoreContext context = (StoreContext) this.contextProvider.get();
        PageLoader eventLog = (PageLoader) eventLogProvider.get();
        TierIndexer tierIndexer = (TierIndexer) lockProvider.get();
        // The clock source must be a ProviderDelegate with its delegate already bound; an unbound
        // delegate throws IllegalStateException.
        ProviderSource clockSource = ((ProviderDelegate) clockProvider).delegate;
        if (clockSource == null) {
            throw new IllegalStateException();
        }
        PageStore clock = (PageStore) clockSource.get();
        return new PageSource(context, eventLog, tierIndexer, clock);
    }
}
