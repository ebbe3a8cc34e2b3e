/*
 * Assembles a new OnesieRequestContext on each get call from fifteen injected providers. Five of
 * them are resolved to values during get. Two of those are read through a DelegatingProvider whose
 * delegate must already be set. The remaining ten are passed to the context unresolved, so get
 * never calls them.
 */
package unnamed;

/**
 * Nothing is cached: every get call resolves its providers again and returns a new context.
 */
public final class OnesieRequestHandlerProvider implements Provider2 {
    private final InjectProvider protoBufferSource;
    private final InjectProvider settingsSource;
    private final InjectProvider flagSourceProvider;
    private final InjectProvider scopeSource;
    private final InjectProvider statsSource;
    private final InjectProvider processorSource;
    private final InjectProvider presenterSource;
    private final InjectProvider configHolderSource;
    private final InjectProvider playerConfigSource;
    private final InjectProvider clockSource;
    private final InjectProvider contextSource;
    private final InjectProvider helperSource;
    private final InjectProvider clientSource;
    private final InjectProvider dispatchersSource;
    private final InjectProvider poolSource;

    /**
     * Only stores the providers. None is called until get runs.
     */
    public OnesieRequestHandlerProvider(InjectProvider protoBufferProvider,
                                        InjectProvider settingsProvider,
                                        InjectProvider flagSourceProvider,
                                        InjectProvider scopeProvider,
                                        InjectProvider statsProvider,
                                        InjectProvider processorProvider,
                                        InjectProvider presenterProvider,
                                        InjectProvider configHolderProvider,
                                        InjectProvider playerConfigProvider,
                                        InjectProvider clockProvider,
                                        InjectProvider contextProvider,
                                        InjectProvider helperProvider,
                                        InjectProvider clientProvider,
                                        InjectProvider dispatchersProvider,
                                        InjectProvider poolProvider) {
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
        // The protobuf and player config providers must be DelegatingProvider instances with their
        // delegate set. Otherwise get fails with ClassCastException or IllegalStateException
        // before the context is built.
        InjectProvider p = ((DelegatingProvider) this.protoBufferSource).delegate;
        if (p == null) {
            throw new IllegalStateException();
        }
        ProtoBuffer x = (ProtoBuffer)p.get();

        // These providers are only forwarded to the context, not called here.
        InjectProvider s0 = this.settingsSource;
        InjectProvider s1 = this.flagSourceProvider;
        InjectProvider s2 = this.scopeSource;
        InjectProvider s3 = this.statsSource;
        InjectProvider s4 = this.processorSource;
        InjectProvider s5 = this.presenterSource;
        // The flag source provider must be a FlagSourceSupplier, whose typed get yields the
        // FlagSource directly.
        FlagSource f = ((FlagSourceSupplier) s1).get();
        ConfigHolder c = (ConfigHolder)this.configHolderSource.get();

        InjectProvider p2 = ((DelegatingProvider) this.playerConfigSource).delegate;
        if (p2 == null) {
            throw new IllegalStateException();
        }
        PlayerConfigHolder p4 = (PlayerConfigHolder)p2.get();

        TimeSource clock3 = (TimeSource)this.clockSource.get();

        InjectProvider r0 = this.contextSource;
        InjectProvider r1 = this.helperSource;
        InjectProvider r2 = this.clientSource;
        InjectProvider r3 = this.dispatchersSource;
        InjectProvider r4 = this.poolSource;

        // Arguments follow the field order, with the five resolved values in place of their
        // providers.
        return new OnesieRequestContext(x, s0, f, s2, s3, s4, s5, c, p4, clock3, r0, r1, r2, r3, r4);
    }
}
