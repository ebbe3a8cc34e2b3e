/*
 * Resolves the fifteen inputs of a SyncWatchConnectionFactory and constructs a new factory on
 * every get(). Most inputs come from plain get() calls. Several are reached through the concrete
 * DelegatingProvider, ComponentFactory and CxClientProvider types, and their inner providers are
 * checked for null first. The media router provider is forwarded unresolved, so the factory can
 * fetch a router for each connection.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouteSelector;

import java.util.concurrent.Executor;

public final class SyncWatchConnectionFactoryProvider implements Provider2 {
    /**
     * Never resolved here; the provider object itself is handed to the factory.
     */
    private final InjectProvider mediaRouterProvider;
    private final InjectProvider mediaRouterRefProvider;
    private final InjectProvider mediaRouteManagerProvider;
    private final InjectProvider networkMonitorProvider;
    private final InjectProvider appClientProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider messageHandlerProvider;
    private final InjectProvider mdxServiceProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider castRouteFilterProvider;
    /**
     * Not resolved with get(); it is cast to ComponentFactory to reach the network component, and
     * that component's monitor supplier yields the Observable2 passed on.
     */
    private final InjectProvider componentFactoryProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider pollingClientProvider;
    private final InjectProvider flagParserProvider;

    public SyncWatchConnectionFactoryProvider(InjectProvider mediaRouterProvider,
                                              InjectProvider mediaRouterRefProvider,
                                              InjectProvider mediaRouteManagerProvider,
                                              InjectProvider networkMonitorProvider,
                                              InjectProvider appClientProvider,
                                              InjectProvider eventBusProvider,
                                              InjectProvider executorProvider,
                                              InjectProvider messageHandlerProvider,
                                              InjectProvider mdxServiceProvider,
                                              InjectProvider settingsProvider,
                                              InjectProvider castRouteFilterProvider,
                                              InjectProvider componentFactoryProvider,
                                              InjectProvider schedulerProvider,
                                              InjectProvider pollingClientProvider,
                                              InjectProvider flagParserProvider) {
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
        // Dependencies resolve in this order, so a provider that throws leaves every later
        // dependency unresolved and no factory is built.
        MediaRouteSelector mediaRouterRef = (MediaRouteSelector) this.mediaRouterRefProvider.get();
        MediaRouteManager mediaRouteManager = (MediaRouteManager) this.mediaRouteManagerProvider.get();

        // These casts require the injected providers to be DelegatingProvider instances; any other
        // type throws ClassCastException.
        InjectProvider networkMonitorProvider = ((DelegatingProvider) this.networkMonitorProvider).delegate;
        // A null delegate means the binding is not yet set, so construction stops with
        // IllegalStateException rather than failing later on get().
        if (networkMonitorProvider == null) {
            throw new IllegalStateException();
        }
        NetworkMonitor networkMonitor = (NetworkMonitor) networkMonitorProvider.get();

        AppClient appClient = (AppClient) this.appClientProvider.get();
        EventBus eventBus = (EventBus) this.eventBusProvider.get();
        Executor executor = (Executor) this.executorProvider.get();

        // The message handler and MDX service go through the same unwrap-and-check steps as the
        // network monitor.
        InjectProvider messageHandlerProvider = ((DelegatingProvider) this.messageHandlerProvider).delegate;
        if (messageHandlerProvider == null) {
            throw new IllegalStateException();
        }
        MessageHandler messageHandler = (MessageHandler) messageHandlerProvider.get();

        InjectProvider mdxServiceProvider = ((DelegatingProvider) this.mdxServiceProvider).delegate;
        if (mdxServiceProvider == null) {
            throw new IllegalStateException();
        }
        MdxService mdxService = (MdxService) mdxServiceProvider.get();

        EmptyFlagList settings = (EmptyFlagList) this.settingsProvider.get();
        CastRouteFilter castRouteFilter = (CastRouteFilter) this.castRouteFilterProvider.get();

        // There are two hops here: ComponentFactory.factory must itself be a DelegatingProvider
        // with its delegate set.
        InjectProvider factoryProvider = ((DelegatingProvider) ((ComponentFactory) this.componentFactoryProvider).factory).delegate;
        if (factoryProvider == null) {
            throw new IllegalStateException();
        }
        NetworkComponent component = (NetworkComponent) factoryProvider.get();
        Observable2 observable = (Observable2) component.monitorSupplier.get();
        // getClass() rejects a null monitor observable before it is stored in the factory.
        observable.getClass();

        Scheduler2 scheduler = (Scheduler2) this.schedulerProvider.get();
        PollingClient pollingClient = (PollingClient) this.pollingClientProvider.get();
        // Uses the typed get() of CxClientProvider, so the result needs no cast.
        CxClient flagParser = ((CxClientProvider) this.flagParserProvider).get();

        // The argument order must match the factory constructor, which has several parameters of
        // similar roles; the raw mediaRouterProvider goes first.
        return new SyncWatchConnectionFactory(
                this.mediaRouterProvider, mediaRouterRef, mediaRouteManager,
                networkMonitor, appClient, eventBus, executor,
                messageHandler, mdxService, settings, castRouteFilter,
                observable, scheduler, pollingClient, flagParser);
    }
}
