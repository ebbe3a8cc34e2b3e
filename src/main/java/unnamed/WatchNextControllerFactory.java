/*
 * Provider that builds a new WatchNextController2 on each get() from five injected providers. The
 * data source is a CachedPageList, and the logger is the interaction logger of a
 * ScreenInteractionLoggingController. The view and experiment config come from their own
 * providers, and the service factory is wrapped by ScopedProvider.lazy.
 */
package unnamed;

import j$.time.Duration;
import dagger.Lazy;

public final class WatchNextControllerFactory implements Provider2 {
    private final InjectProvider viewProvider;
    private final InjectProvider dataProvider;
    private final InjectProvider clientProvider;
    private final InjectProvider experimentsProvider;
    private final InjectProvider serviceProviderFactory;

    /**
     * Parameters arrive data-first while the fields list the view first; each is assigned by name,
     * not by position.
     */
    public WatchNextControllerFactory(InjectProvider dataProvider, InjectProvider viewProvider, InjectProvider clientProvider, InjectProvider experimentsProvider, InjectProvider serviceProviderFactory) {
        this.viewProvider = viewProvider;
        this.dataProvider = dataProvider;
        this.clientProvider = clientProvider;
        this.experimentsProvider = experimentsProvider;
        this.serviceProviderFactory = serviceProviderFactory;
    }

    @Override
    public final Object get() {
        CachedPageList dataSource = ((CachedPageListProvider) dataProvider).get();
        WatchNextView view = (WatchNextView) viewProvider.get();
        ScreenInteractionLoggingController id = (ScreenInteractionLoggingController) ((ConfigProvider4) clientProvider).configSourceProvider.get();
        Duration defaultDuration = ClientConfigModule.DEFAULT_DURATION;
        InteractionLogger clientLogger = id.getInteractionLogger();
        // A null logger throws NullPointerException here, before the controller is built.
        clientLogger.getClass();
        ClientConfig2 experiments = (ClientConfig2) experimentsProvider.get();
        // The adapter calls get() on this Lazy only for a new full response with the experiment
        // enabled.
        Lazy serviceProvider = ScopedProvider.lazy(serviceProviderFactory);
        return new WatchNextController2(dataSource, view, clientLogger, experiments, serviceProvider);
    }
}
