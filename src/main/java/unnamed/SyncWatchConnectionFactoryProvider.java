package unnamed;

import java.util.concurrent.Executor;

/**
 * Resolves the connection dependencies once per get() and hands them to a new
 * SyncWatchConnectionFactory.
 */
public final class SyncWatchConnectionFactoryProvider implements Provider2 {
    private final Provider3 mediaRouterProvider;
    private final Provider3 mediaRouterRefProvider;
    private final Provider3 mediaRouteManagerProvider;
    private final Provider3 networkMonitorProvider;
    private final Provider3 appClientProvider;
    private final Provider3 eventBusProvider;
    private final Provider3 executorProvider;
    private final Provider3 messageHandlerProvider;
    private final Provider3 mdxServiceProvider;
    private final Provider3 settingsProvider;
    private final Provider3 castRouteFilterProvider;
    private final Provider3 componentFactoryProvider;
    private final Provider3 schedulerProvider;
    private final Provider3 pollingClientProvider;
    private final Provider3 flagParserProvider;

    public SyncWatchConnectionFactoryProvider(Provider3 mediaRouterProvider,
                                              Provider3 mediaRouterRefProvider,
                                              Provider3 mediaRouteManagerProvider,
                                              Provider3 networkMonitorProvider,
                                              Provider3 appClientProvider,
                                              Provider3 eventBusProvider,
                                              Provider3 executorProvider,
                                              Provider3 messageHandlerProvider,
                                              Provider3 mdxServiceProvider,
                                              Provider3 settingsProvider,
                                              Provider3 castRouteFilterProvider,
                                              Provider3 componentFactoryProvider,
                                              Provider3 schedulerProvider,
                                              Provider3 pollingClientProvider,
                                              Provider3 flagParserProvider) {
        this.mediaRouterProvider = mediaRouterProvider;
        this.mediaRouterRefProvider = mediaRouterRefProvider;
        this.mediaRouteManagerProvider = mediaRouteManagerProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.appClientProvider = appClientProvider;
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.messageHandlerProvider = messageHandlerProvider;
        this.mdxServiceProvider = mdxServiceProvider;
        this.settingsProvider = settingsProvider;
        this.castRouteFilterProvider = castRouteFilterProvider;
        this.componentFactoryProvider = componentFactoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.pollingClientProvider = pollingClientProvider;
        this.flagParserProvider = flagParserProvider;
    }

    @Override
    public final Object get() {
        MediaRouterRef mediaRouterRef = (MediaRouterRef) this.mediaRouterRefProvider.get();
        MediaRouteManager mediaRouteManager = (MediaRouteManager) this.mediaRouteManagerProvider.get();

        // An unbound delegate fails here with IllegalStateException. The same rule applies to the
        // message handler, the MDX service and the component factory below.
        Provider3 networkMonitorProvider = ((DelegateHolder) this.networkMonitorProvider).delegate;
        if (networkMonitorProvider == null) {
            throw new IllegalStateException();
        }
        NetworkMonitor networkMonitor = (NetworkMonitor) networkMonitorProvider.get();

        AppClient appClient = (AppClient) this.appClientProvider.get();
        afkw eventBus = (afkw) this.eventBusProvider.get();
        Executor executor = (Executor) this.executorProvider.get();

        Provider3 messageHandlerProvider = ((DelegateHolder) this.messageHandlerProvider).delegate;
        if (messageHandlerProvider == null) {
            throw new IllegalStateException();
        }
        MessageHandler messageHandler = (MessageHandler) messageHandlerProvider.get();

        Provider3 mdxServiceProvider = ((DelegateHolder) this.mdxServiceProvider).delegate;
        if (mdxServiceProvider == null) {
            throw new IllegalStateException();
        }
        MdxService mdxService = (MdxService) mdxServiceProvider.get();

        ConfigProvider2 settings = (ConfigProvider2) this.settingsProvider.get();
        CastRouteFilter castRouteFilter = (CastRouteFilter) this.castRouteFilterProvider.get();

        // Read through the ComponentFactory's factory field. The NetworkComponent's
        // monitorSupplier then provides the observable.
        Provider3 factoryProvider = ((DelegateHolder) ((ComponentFactory) this.componentFactoryProvider).factory).delegate;
        if (factoryProvider == null) {
            throw new IllegalStateException();
        }
        NetworkComponent component = (NetworkComponent) factoryProvider.get();
        Observable2 observable = (Observable2) component.monitorSupplier.get();
        // getClass() acts as a null check: a null observable throws NullPointerException here
        // rather than later inside a connection.
        observable.getClass();

        bvkp scheduler = (bvkp) this.schedulerProvider.get();
        PollingClient pollingClient = (PollingClient) this.pollingClientProvider.get();
        // Must be a CxClientProvider, because its typed get() is called instead of the raw one.
        FlagParser flagParser = ((CxClientProvider) this.flagParserProvider).get();

        // The media router provider is passed unresolved so each connection resolves its own
        // router.
        return new SyncWatchConnectionFactory(
                this.mediaRouterProvider, mediaRouterRef, mediaRouteManager,
                networkMonitor, appClient, eventBus, executor,
                messageHandler, mdxService, settings, castRouteFilter,
                observable, scheduler, pollingClient, flagParser);
    }
}
