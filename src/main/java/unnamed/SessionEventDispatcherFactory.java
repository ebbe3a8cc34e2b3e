/*
 * Provider that creates a new SessionEventDispatcher on each get call. It resolves the event bus,
 * session component, config, flag client and session registry from its injected providers. The
 * dispatcher and clock providers are passed on unresolved, so the dispatcher reads them later.
 */
package unnamed;

public final class SessionEventDispatcherFactory implements Provider2 {
    private final InjectProvider sessionManagerProvider;
    private final InjectProvider playerProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider featureProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider sessionRegistryProvider;

    public SessionEventDispatcherFactory(InjectProvider sessionManagerProvider, InjectProvider playerProvider, InjectProvider dispatcherProvider, InjectProvider clockProvider, InjectProvider featureProvider, InjectProvider settingsProvider, InjectProvider sessionRegistryProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.playerProvider = playerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clockProvider = clockProvider;
        this.featureProvider = featureProvider;
        this.settingsProvider = settingsProvider;
        this.sessionRegistryProvider = sessionRegistryProvider;
    }

    @Override
    public final Object get() {
        EventBus eventBus = (EventBus) this.sessionManagerProvider.get();
        // The player provider is cast to ActivityComponentProvider, and the component from its
        // holder is used.
        SessionComponent sessionComponent = ((ComponentHolder3) ((ActivityComponentProvider) this.playerProvider).componentProvider.get()).component;
        MdxModuleConfig mdxConfig = (MdxModuleConfig) this.featureProvider.get();
        CxClient flagParser = ((CxClientProvider) this.settingsProvider).get();
        // The registry provider must be a DelegatingProvider with its delegate set. Otherwise
        // IllegalStateException is thrown, after the other providers have already been called.
        InjectProvider dependencyProvider = ((DelegatingProvider) this.sessionRegistryProvider).delegate;
        if (dependencyProvider != null) {
            return new SessionEventDispatcher(eventBus, sessionComponent, this.dispatcherProvider, this.clockProvider, mdxConfig, flagParser, (MdxSessionRegistry) dependencyProvider.get());
        }
        throw new IllegalStateException();
    }
}
