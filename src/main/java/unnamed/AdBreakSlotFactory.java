package unnamed;

/**
 * Provider that builds a new AdSlotFactory on each get(). Only the AdSlotConfig is resolved here;
 * the other five providers are passed through unresolved.
 */
public final class AdBreakSlotFactory implements Provider2 {
    public final InternalProvider adBreakProvider;
    public final InternalProvider playerProvider;
    public final InternalProvider clockProvider;
    public final InternalProvider configProvider;
    public final InternalProvider contextProvider;
    public final InternalProvider listenerProvider;

    public AdBreakSlotFactory(InternalProvider adBreakProvider, InternalProvider playerProvider, InternalProvider clockProvider, InternalProvider configProvider, InternalProvider contextProvider, InternalProvider listenerProvider) {
        this.adBreakProvider = adBreakProvider;
        this.playerProvider = playerProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        // The config is fetched on every call, so each factory gets whatever config the context
        // provider returns at that moment.
        AdSlotConfig config = (AdSlotConfig) contextProvider.get();
        InternalProvider listenerProvider = this.listenerProvider;
        InternalProvider adBreakProvider = this.adBreakProvider;
        InternalProvider playerProvider = this.playerProvider;
        InternalProvider clockProvider = this.clockProvider;
        InternalProvider configProvider = this.configProvider;
        return new AdSlotFactory(adBreakProvider, playerProvider, clockProvider, configProvider, config, listenerProvider);
    }
}
