package unnamed;

/**
 * Supplies an OnesieRequestContext built from the injected providers.
 */
public final class OnesieRequestHandlerProvider implements Provider2 {
    private final ProviderRef protoBufferSource;
    private final ProviderRef settingsSource;
    private final ProviderRef flagSourceProvider;
    private final ProviderRef scopeSource;
    private final ProviderRef statsSource;
    private final ProviderRef processorSource;
    private final ProviderRef presenterSource;
    private final ProviderRef configHolderSource;
    private final ProviderRef playerConfigSource;
    private final ProviderRef clockSource;
    private final ProviderRef contextSource;
    private final ProviderRef helperSource;
    private final ProviderRef clientSource;
    private final ProviderRef dispatchersSource;
    private final ProviderRef poolSource;

    public OnesieRequestHandlerProvider(ProviderRef protoBufferProvider,
                                        ProviderRef settingsProvider,
                                        ProviderRef flagSourceProvider,
                                        ProviderRef scopeProvider,
                                        ProviderRef statsProvider,
                                        ProviderRef processorProvider,
                                        ProviderRef presenterProvider,
                                        ProviderRef configHolderProvider,
                                        ProviderRef playerConfigProvider,
                                        ProviderRef clockProvider,
                                        ProviderRef contextProvider,
                                        ProviderRef helperProvider,
                                        ProviderRef clientProvider,
                                        ProviderRef dispatchersProvider,
                                        ProviderRef poolProvider) {
        this.protoBufferSource = protoBufferProvider;
        this.settingsSource = settingsProvider;
        this.flagSourceProvider = flagSourceProvider;
        this.scopeSource = scopeProvider;
        this.statsSource = statsProvider;
        this.processorSource = processorProvider;
        this.presenterSource = presenterProvider;
        this.configHolderSource = configHolderProvider;
        this.playerConfigSource = playerConfigProvider;
        this.clockSource = clockProvider;
        this.contextSource = contextProvider;
        this.helperSource = helperProvider;
        this.clientSource = clientProvider;
        this.dispatchersSource = dispatchersProvider;
        this.poolSource = poolProvider;
    }

    @Override
    public final Object get() {
        // The proto buffer delegate must be bound before get, else IllegalStateException.
        ProviderRef p = ((ProviderDelegate) this.protoBufferSource).delegate;
        if (p == null) {
            throw new IllegalStateException();
        }
        ProtoBuffer x = (ProtoBuffer)p.get();

        ProviderRef s0 = this.settingsSource;
        ProviderRef s1 = this.flagSourceProvider;
        ProviderRef s2 = this.scopeSource;
        ProviderRef s3 = this.statsSource;
        ProviderRef s4 = this.processorSource;
        ProviderRef s5 = this.presenterSource;
        // Only the flag source, config holder, player config and clock are resolved here. The
        // other providers are handed over unresolved.
        FlagSource f = ((FlagSourceSupplier) s1).get();
        ConfigHolder c = (ConfigHolder)this.configHolderSource.get();

        // The player config delegate must be bound as well.
        ProviderRef p2 = ((ProviderDelegate) this.playerConfigSource).delegate;
        if (p2 == null) {
            throw new IllegalStateException();
        }
        PlayerConfigHolder p4 = (PlayerConfigHolder)p2.get();

        Clock3 clock3 = (Clock3)this.clockSource.get();

        ProviderRef r0 = this.contextSource;
        ProviderRef r1 = this.helperSource;
        ProviderRef r2 = this.clientSource;
        ProviderRef r3 = this.dispatchersSource;
        ProviderRef r4 = this.poolSource;

        // Every call builds a new context.
        return new OnesieRequestContext(x, s0, f, s2, s3, s4, s5, c, p4, clock3, r0, r1, r2, r3, r4);
    }
}
