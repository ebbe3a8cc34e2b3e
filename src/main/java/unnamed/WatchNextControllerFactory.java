package unnamed;

import j$.time.Duration;

/**
 * Each get() builds a new controller. The data provider must be a CachedPageListProvider and the
 * client provider a ConfigProvider4, or the casts fail.
 */
public final class WatchNextControllerFactory implements bugp {
    private final bugu viewProvider;
    private final bugu dataProvider;
    private final bugu clientProvider;
    private final bugu experimentsProvider;
    private final bugu serviceProviderFactory;

    public WatchNextControllerFactory(bugu dataProvider, bugu viewProvider, bugu clientProvider, bugu experimentsProvider, bugu serviceProviderFactory) {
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
        InteractionLoggingController id = (InteractionLoggingController) ((ConfigProvider4) clientProvider).configSourceProvider.get();
        Duration defaultDuration = ClientConfigModule.DEFAULT_DURATION;
        InteractionLogger clientLogger = id.getInteractionLogger();
        // A null interaction logger fails here with NullPointerException instead of later inside
        // the adapter.
        clientLogger.getClass();
        ClientConfig2 experiments = (ClientConfig2) experimentsProvider.get();
        // The adapter calls get() on this only when experiments.isEnabled() holds.
        budf serviceProvider = bugo.a(serviceProviderFactory);
        return new WatchNextController2(dataSource, view, clientLogger, experiments, serviceProvider);
    }
}
