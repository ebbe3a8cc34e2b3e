/*
 * Builds a new CastSessionParamsFactory on each get call. The two config providers are called
 * first, then the session provider's delegate supplies the config source, and only after that are
 * the clock and gateway obtained. The context and params providers are passed on without being
 * called and become the factory's extra and base parameter providers.
 */
package unnamed;

public final class CastSessionParamsFactoryProvider implements Provider2
{
    private final InjectProvider clientConfigProvider;
    private final InjectProvider sessionConfigProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider gatewayProvider;
    private final InjectProvider paramsProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider timeSourceProvider;
    
    public CastSessionParamsFactoryProvider(final InjectProvider contextProvider, final InjectProvider clientConfigProvider, final InjectProvider sessionConfigProvider, final InjectProvider paramsProvider, final InjectProvider sessionProvider, final InjectProvider clockProvider, final InjectProvider gatewayProvider, final InjectProvider timeSourceProvider) {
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
        // sessionProvider must be a DelegatingProvider. If its delegate is null, get throws
        // IllegalStateException after both config providers have already been called.
        final InjectProvider delegate = ((DelegatingProvider)this.sessionProvider).delegate;
        if (delegate != null) {
            final MdxConfigSource configSource = (MdxConfigSource)delegate.get();
            // clockProvider and gatewayProvider must be a ClockFactory and a GatewayFactory, or
            // these casts throw ClassCastException.
            final TimeSource clock = ((ClockFactory)this.clockProvider).get();
            final Gateway gateway = ((GatewayFactory)this.gatewayProvider).get();
            final TimeSource timeSource = (TimeSource)this.timeSourceProvider.get();
            return new CastSessionParamsFactory(this.contextProvider, clientConfig, sessionConfig, this.paramsProvider, configSource, clock, gateway);
        }
        throw new IllegalStateException();
    }
}
