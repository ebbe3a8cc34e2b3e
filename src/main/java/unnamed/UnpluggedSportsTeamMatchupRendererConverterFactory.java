/*
 * Creates a new UnpluggedSportsTeamMatchupRendererConverter on each get(). The nested handler
 * provider inside the first injected provider is wrapped in a new
 * SpoilerModeHandlerProviderFactory. The ClientConfig2 comes from the second injected provider's
 * get().
 */
package unnamed;

public final class UnpluggedSportsTeamMatchupRendererConverterFactory implements Provider2 {
    private final InjectProvider handlerFactory;
    private final InjectProvider clientConfigProvider;

    @Override
    public final Object get() {
        // The first provider must be a SpoilerModeHandlerFactoryProvider, and the second must
        // yield a ClientConfig2; otherwise the casts throw ClassCastException.
        InjectProvider handlerProvider = ((SpoilerModeHandlerFactoryProvider) this.handlerFactory).handlerFactory;
        SpoilerModeHandlerProviderFactory handlerProviderFactory = new SpoilerModeHandlerProviderFactory(handlerProvider);
        ClientConfig2 clientConfig = (ClientConfig2) clientConfigProvider.get();
        return new UnpluggedSportsTeamMatchupRendererConverter(handlerProviderFactory, clientConfig);
    }

    public UnpluggedSportsTeamMatchupRendererConverterFactory(InjectProvider handlerFactory, InjectProvider clientConfigProvider) {
        this.handlerFactory = handlerFactory;
        this.clientConfigProvider = clientConfigProvider;
    }
}
