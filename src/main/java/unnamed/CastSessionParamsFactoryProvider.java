package unnamed;

/**
 * Each get() builds a new CastSessionParamsFactory from the current config, clock and gateway.
 */
public final class CastSessionParamsFactoryProvider implements ObjectFactory
{
    private final ObjectProvider clientConfigProvider;
    private final ObjectProvider sessionConfigProvider;
    private final ObjectProvider clockProvider;
    private final ObjectProvider contextProvider;
    private final ObjectProvider gatewayProvider;
    private final ObjectProvider paramsProvider;
    private final ObjectProvider sessionProvider;
    private final ObjectProvider timeSourceProvider;
    
    public CastSessionParamsFactoryProvider(final ObjectProvider contextProvider, final ObjectProvider clientConfigProvider, final ObjectProvider sessionConfigProvider, final ObjectProvider paramsProvider, final ObjectProvider sessionProvider, final ObjectProvider clockProvider, final ObjectProvider gatewayProvider, final ObjectProvider timeSourceProvider) {
        this.contextProvider = contextProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.paramsProvider = paramsProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.gatewayProvider = gatewayProvider;
        this.timeSourceProvider = timeSourceProvider;
    }
    
    @Override
    public final Object get() {
        final MdxSession clientConfig = (MdxSession)this.clientConfigProvider.get();
        final MdxSession sessionConfig = (MdxSession)this.sessionConfigProvider.get();
        // sessionProvider must be a DelegatingProvider. If its delegate is null, get() throws
        // IllegalStateException instead of building a factory.
        final ObjectProvider delegate = ((DelegatingProvider)this.sessionProvider).delegate;
        if (delegate != null) {
            final MdxConfigSource configSource = (MdxConfigSource)delegate.get();
            // clockProvider must be a ClockFactory and gatewayProvider a GatewayFactory, or these
            // casts throw ClassCastException.
            final Clock clock = ((ClockFactory)this.clockProvider).get();
            final Gateway gateway = ((GatewayFactory)this.gatewayProvider).get();
            final TimeSource timeSource = (TimeSource)this.timeSourceProvider.get();
            // contextProvider is passed as the extra-params provider and paramsProvider as the
            // base-params provider.
            return new CastSessionParamsFactory(this.contextProvider, clientConfig, sessionConfig, this.paramsProvider, configSource, clock, gateway);
        }
        throw new IllegalStateException();
    }
}
