/*
 * Builds a ControllerDependencies on each get call by pulling values from InjectProvider sources
 * that the constructor stores in parameter order. Many sources are used through a plain get.
 * Others are cast to concrete holder types and read through their inner fields, so each must be
 * exactly the type get expects. A ProviderHolder whose delegate is still null makes get throw
 * IllegalStateException, so every such holder must be wired before the first call. Some sources
 * are handed on unresolved or wrapped as Lazy, leaving resolution to the code that consumes the
 * result.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.util.Optional;

import java.util.concurrent.ScheduledExecutorService;
import dagger.Lazy;

/**
 * Every get call resolves its sources again and constructs a new ControllerDependencies. Whether
 * the inner objects are shared between calls depends on each source, not on this class.
 */
public final class DependencyFactory implements Provider2 {
    private final InjectProvider playerHostProvider;
    private final InjectProvider mainHandlerProvider;
    private final InjectProvider viewModelProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider networkMonitorProvider;
    private final InjectProvider streamSelectorProvider;
    private final InjectProvider userAgentProvider;
    private final InjectProvider viewportSupplierProvider;
    private final InjectProvider playerFactoryProvider;
    private final InjectProvider mediaCacheProvider;
    private final InjectProvider requestIdProvider;
    private final InjectProvider primaryTickerProvider;
    private final InjectProvider streamingConfigProvider;
    private final InjectProvider playerConfigHandlerProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider secondaryTickerProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider backgroundExecutorProvider;
    private final InjectProvider scheduledExecutorProvider;
    private final InjectProvider lazyFlagProvider;
    private final InjectProvider tertiaryTickerProvider;
    private final InjectProvider connectionFactoryProvider;
    private final InjectProvider cacheManagerProvider;
    private final InjectProvider cacheConfigProvider;
    private final InjectProvider netFetchFactoryProvider;
    private final InjectProvider priorityTrackerProvider;
    private final InjectProvider timingHeaderWriterProvider;
    private final InjectProvider sessionIdentityProvider;
    /**
     * unusedProviderSource, sessionProviderSource, abrStateProviderSource and
     * dependencyProviderSource are passed to ControllerDependencies as providers; get never calls
     * get on them.
     */
    private final InjectProvider unusedProviderSource;
    private final InjectProvider sessionProviderSource;
    private final InjectProvider orientationTrackerProvider;
    private final InjectProvider manifestCacheProvider;
    private final InjectProvider abrStateFactoryProvider;
    private final InjectProvider abrStateProviderSource;
    private final InjectProvider streamingDependenciesSource;
    private final InjectProvider eventDispatcherProvider;
    private final InjectProvider poTokenProviderSource;
    /**
     * Resolved through its ProviderHolder delegate on every get, even though the result only
     * reaches a null check in ControllerDependencies.
     */
    private final InjectProvider qoeStatsClientProvider;
    /**
     * Must be a ClientInfoLambdaOneProvider. Its ClientInfo is wrapped in a ClientInfoModule
     * lambda and ends up in the dispatcherSupplier field.
     */
    private final InjectProvider clientInfoSource;
    private final InjectProvider startupControllerProvider;
    private final InjectProvider identityOptionalProvider;
    private final InjectProvider identityProviderSource;
    private final InjectProvider observableProvider;
    private final InjectProvider cacheMapProvider;
    private final InjectProvider environmentFlagsProvider;
    private final InjectProvider optionalFactoryProvider;
    private final InjectProvider metadataStoreProvider;
    private final InjectProvider lazyPrimaryExecutorProvider;
    private final InjectProvider lazySecondaryExecutorProvider;
    private final InjectProvider watchdogProvider;
    private final InjectProvider loaderFactoryProvider;
    private final InjectProvider dependencyProviderSource;

    /**
     * Only stores references. No source is resolved, cast or checked here, so a wrong holder type
     * or an unset delegate shows up at the first get, not at construction.
     */
    public DependencyFactory(InjectProvider playerHostProvider, InjectProvider mainHandlerProvider,
            InjectProvider viewModelProvider, InjectProvider contextProvider, InjectProvider networkMonitorProvider,
            InjectProvider streamSelectorProvider, InjectProvider userAgentProvider,
            InjectProvider viewportSupplierProvider, InjectProvider playerFactoryProvider,
            InjectProvider mediaCacheProvider, InjectProvider requestIdProvider, InjectProvider primaryTickerProvider,
            InjectProvider streamingConfigProvider, InjectProvider playerConfigHandlerProvider,
            InjectProvider clockProvider, InjectProvider secondaryTickerProvider, InjectProvider schedulerProvider,
            InjectProvider backgroundExecutorProvider, InjectProvider scheduledExecutorProvider,
            InjectProvider lazyFlagProvider, InjectProvider tertiaryTickerProvider,
            InjectProvider connectionFactoryProvider, InjectProvider cacheManagerProvider,
            InjectProvider cacheConfigProvider, InjectProvider netFetchFactoryProvider,
            InjectProvider priorityTrackerProvider, InjectProvider timingHeaderWriterProvider,
            InjectProvider sessionIdentityProvider, InjectProvider unusedProviderSource,
            InjectProvider sessionProviderSource, InjectProvider orientationTrackerProvider,
            InjectProvider manifestCacheProvider, InjectProvider abrStateFactoryProvider,
            InjectProvider abrStateProviderSource, InjectProvider streamingDependenciesSource,
            InjectProvider eventDispatcherProvider, InjectProvider poTokenProviderSource,
            InjectProvider qoeStatsClientProvider, InjectProvider clientInfoSource,
            InjectProvider startupControllerProvider, InjectProvider identityOptionalProvider,
            InjectProvider identityProviderSource, InjectProvider observableProvider,
            InjectProvider cacheMapProvider, InjectProvider environmentFlagsProvider,
            InjectProvider optionalFactoryProvider, InjectProvider metadataStoreProvider,
            InjectProvider lazyPrimaryExecutorProvider, InjectProvider lazySecondaryExecutorProvider,
            InjectProvider watchdogProvider, InjectProvider loaderFactoryProvider,
            InjectProvider dependencyProviderSource) {
        this.playerHostProvider = playerHostProvider;
        this.mainHandlerProvider = mainHandlerProvider;
        this.viewModelProvider = viewModelProvider;
        this.contextProvider = contextProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.streamSelectorProvider = streamSelectorProvider;
        this.userAgentProvider = userAgentProvider;
        this.viewportSupplierProvider = viewportSupplierProvider;
        this.playerFactoryProvider = playerFactoryProvider;
        this.mediaCacheProvider = mediaCacheProvider;
        this.requestIdProvider = requestIdProvider;
        this.primaryTickerProvider = primaryTickerProvider;
        this.streamingConfigProvider = streamingConfigProvider;
        this.playerConfigHandlerProvider = playerConfigHandlerProvider;
        this.clockProvider = clockProvider;
        this.secondaryTickerProvider = secondaryTickerProvider;
        this.schedulerProvider = schedulerProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.lazyFlagProvider = lazyFlagProvider;
        this.tertiaryTickerProvider = tertiaryTickerProvider;
        this.connectionFactoryProvider = connectionFactoryProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.cacheConfigProvider = cacheConfigProvider;
        this.netFetchFactoryProvider = netFetchFactoryProvider;
        this.priorityTrackerProvider = priorityTrackerProvider;
        this.timingHeaderWriterProvider = timingHeaderWriterProvider;
        this.sessionIdentityProvider = sessionIdentityProvider;
        this.unusedProviderSource = unusedProviderSource;
        this.sessionProviderSource = sessionProviderSource;
        this.orientationTrackerProvider = orientationTrackerProvider;
        this.manifestCacheProvider = manifestCacheProvider;
        this.abrStateFactoryProvider = abrStateFactoryProvider;
        this.abrStateProviderSource = abrStateProviderSource;
        this.streamingDependenciesSource = streamingDependenciesSource;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.poTokenProviderSource = poTokenProviderSource;
        this.qoeStatsClientProvider = qoeStatsClientProvider;
        this.clientInfoSource = clientInfoSource;
        this.startupControllerProvider = startupControllerProvider;
        this.identityOptionalProvider = identityOptionalProvider;
        this.identityProviderSource = identityProviderSource;
        this.observableProvider = observableProvider;
        this.cacheMapProvider = cacheMapProvider;
        this.environmentFlagsProvider = environmentFlagsProvider;
        this.optionalFactoryProvider = optionalFactoryProvider;
        this.metadataStoreProvider = metadataStoreProvider;
        this.lazyPrimaryExecutorProvider = lazyPrimaryExecutorProvider;
        this.lazySecondaryExecutorProvider = lazySecondaryExecutorProvider;
        this.watchdogProvider = watchdogProvider;
        this.loaderFactoryProvider = loaderFactoryProvider;
        this.dependencyProviderSource = dependencyProviderSource;
    }

    /**
     * Resolves the sources in a fixed order and passes the results positionally to
     * ControllerDependencies. It can fail in four ways: ClassCastException if a source is not the
     * holder type it is cast to, IllegalStateException for an unset ProviderHolder delegate,
     * NullPointerException from the local getClass checks, or NullPointerException from the checks
     * in the constructor. A failure stops the call; sources already resolved have still been
     * invoked.
     */
    @Override
    public final ControllerDependencies get() {
        // Scratch variable reused for each ProviderHolder delegate in turn.
        InjectProvider providerSource;

        PlayerHost playerExecutor = (PlayerHost) this.playerHostProvider.get();
        Handler mainHandler = (Handler) this.mainHandlerProvider.get();

        // The view holder is not resolved by get. TransportSelector.selectTransport builds it from
        // the holder's own host and clock sources. Those are resolved separately from
        // playerHostProvider and clockProvider, so whether they give the same instances depends on
        // those sources.
        PlayerProviderHolder viewModelHolder = (PlayerProviderHolder) this.viewModelProvider;
        MediaViewHolder viewModel = TransportSelector.selectTransport(
                (PlayerHost) viewModelHolder.hostSource.get(),
                (TimeSource) viewModelHolder.clockSource.get());

        // Context is read straight from the holder's field, with no provider call and no null
        // check.
        Context context = ((ContextHolder) this.contextProvider).holder.context;

        // ProviderHolder pattern, repeated below: the delegate must be set before get runs. While
        // it is null, get throws IllegalStateException instead of returning a partial result.
        ProviderHolder holder = (ProviderHolder) this.networkMonitorProvider;
        providerSource = holder.delegate;
        if (providerSource == null) throw new IllegalStateException();

        NetworkMonitor networkMonitor = (NetworkMonitor) providerSource.get();

        // StreamSelectorFactory's get is typed, so no cast of the result is needed.
        StreamSelectorFactory streamSelectorFactory =
                ((StreamSelectorFactory) this.streamSelectorProvider);
        StreamSelector streamSelector = streamSelectorFactory.get();

        InjectProvider userAgentSource = this.userAgentProvider;
        String s = (String) userAgentSource.get();

        ViewportDimensionsSupplier viewportSupplier =
                (ViewportDimensionsSupplier) this.viewportSupplierProvider.get();
        PlayerFactory playerFactory =
                (PlayerFactory) this.playerFactoryProvider.get();

        ProviderHolder mediaCacheHolder = (ProviderHolder) this.mediaCacheProvider;
        providerSource = mediaCacheHolder.delegate;
        if (providerSource == null) throw new IllegalStateException();

        MediaCacheWriter mediaCache = (MediaCacheWriter) providerSource.get();
        StringHolder requestId =
                (StringHolder) this.requestIdProvider.get();

        ProviderHolder holder2 = (ProviderHolder) this.primaryTickerProvider;
        providerSource = holder2.delegate;
        if (providerSource == null) throw new IllegalStateException();

        PlaybackTimer primaryTicker = (PlaybackTimer) providerSource.get();

        // The handler comes from an Optional stored in an OptionalHolder2. fallbackProvider.get()
        // is evaluated as the orElse argument, so the fallback BandwidthConfigHandler is built
        // even when the Optional is present. An empty Optional with a null fallback fails the
        // getClass check.
        ConfigProviderHolder configHolder =
                (ConfigProviderHolder) this.playerConfigHandlerProvider;
        Object configValue = ((OptionalHolder2) configHolder.configHolder).value;
        // Resolved between reading the Optional and choosing the handler; neither step depends on
        // the other.
        StreamingConfig streamingConfig = ((StreamingConfigProvider) this.streamingConfigProvider).get();
        PlayerConfigHandler playerConfigHandler =
                (PlayerConfigHandler) ((Optional) configValue).orElse((BandwidthConfigHandler) configHolder.fallbackProvider.get());

        playerConfigHandler.getClass();
        TimeSource clock =
                (TimeSource) this.clockProvider.get();

        ProviderHolder secondaryTickerHolder = (ProviderHolder) this.secondaryTickerProvider;
        providerSource = secondaryTickerHolder.delegate;
        if (providerSource == null) throw new IllegalStateException();
        PlaybackTimer secondaryTicker =
                (PlaybackTimer) providerSource.get();
        Scheduler2 scheduler =
                (Scheduler2) this.schedulerProvider.get();
        ScheduledExecutorService backgroundExecutor =
                (ScheduledExecutorService) this.backgroundExecutorProvider.get();
        ScheduledExecutorService scheduledExecutor =
                (ScheduledExecutorService) this.scheduledExecutorProvider.get();
        // Wrapped with ScopedProvider.lazy instead of resolved, so the source is not invoked here.
        Lazy lazyFlag =
                ScopedProvider.lazy(this.lazyFlagProvider);
        PlaybackTimer tertiaryTicker =
                (PlaybackTimer) this.tertiaryTickerProvider.get();

        ProviderHolder connectionHolder = (ProviderHolder) this.connectionFactoryProvider;
        providerSource = connectionHolder.delegate;
        if (providerSource == null) throw new IllegalStateException();
        ConnectionFactory connectionFactory =
                (ConnectionFactory) providerSource.get();

        CacheManager cacheManager =
                (CacheManager) this.cacheManagerProvider.get();
        CacheConfig cacheConfig =
                (CacheConfig) this.cacheConfigProvider.get();

        // NetFetchFactoryProvider2 returns a typed NetFetchFactory3 directly.
        NetFetchFactoryProvider2 netFetchFactorySource =
                (NetFetchFactoryProvider2) this.netFetchFactoryProvider;
        NetFetchFactory3 netFetchFactory =
                netFetchFactorySource.get();

        PriorityTracker priorityTracker =
                (PriorityTracker) this.priorityTrackerProvider.get();
        TimingHeaderWriter timingHeaderWriter =
                (TimingHeaderWriter) this.timingHeaderWriterProvider.get();
        SessionIdentity sessionIdentity =
                (SessionIdentity) this.sessionIdentityProvider.get();
        // unusedProvider, sessionProvider and abrStateProvider are the sources themselves, handed
        // on unresolved.
        InjectProvider unusedProvider =
                this.unusedProviderSource;
        InjectProvider sessionProvider =
                this.sessionProviderSource;
        OrientationTracker orientationTracker =
                (OrientationTracker) this.orientationTrackerProvider.get();
        ManifestCache manifestCache =
                (ManifestCache) this.manifestCacheProvider.get();
        AbrStateFactory abrStateFactory =
                (AbrStateFactory) this.abrStateFactoryProvider.get();
        InjectProvider abrStateProvider =
                this.abrStateProviderSource;

        // A new StreamingDependencies on each call, from the flagsProvider holder's NetworkMonitor
        // and the configProvider's StreamingConfig. These are separate sources from networkMonitor
        // and streamingConfig above.
        StreamingDependenciesProvider streamingDependenciesProvider =
                (StreamingDependenciesProvider) this.streamingDependenciesSource;
        ProviderHolder flagsHolder = (ProviderHolder) streamingDependenciesProvider.flagsProvider;
        providerSource = flagsHolder.delegate;
        if (providerSource == null) throw new IllegalStateException();
        NetworkMonitor flagsNetworkMonitor = (NetworkMonitor) providerSource.get();
        StreamingConfig streamingConfig2 =
                ((StreamingConfigProvider) streamingDependenciesProvider.configProvider).get();
        StreamingDependencies streamingDependencies =
                new StreamingDependencies(flagsNetworkMonitor, streamingConfig2);

        EventDispatcher2 eventDispatcher =
                (EventDispatcher2) this.eventDispatcherProvider.get();
        PoTokenProvider poTokenProvider =
                (PoTokenProvider) this.poTokenProviderSource.get();

        // Resolved through its holder like the others, so an unset delegate fails here even though
        // the client is only null-checked downstream.
        ProviderHolder qoeStatsClientHolder =
                (ProviderHolder) this.qoeStatsClientProvider;
        providerSource = qoeStatsClientHolder.delegate;
        if (providerSource == null) throw new IllegalStateException();
        QoeStatsClient qoeStatsClient = (QoeStatsClient) providerSource.get();

        // ClientInfo is checked before wrapping, so a null fails now rather than when the lambda
        // is later invoked. The lambda fills the dispatcherSupplier position.
        ClientInfoLambdaOneProvider clientInfoProvider =
                (ClientInfoLambdaOneProvider) this.clientInfoSource;
        ClientInfo clientInfo = (ClientInfo) clientInfoProvider.clientInfoProvider.get();
        clientInfo.getClass();
        ClientInfoModule$$ExternalSyntheticLambda1 clientInfoLambda = new ClientInfoModule$$ExternalSyntheticLambda1(clientInfo);

        StartupController startupController =
                (StartupController) this.startupControllerProvider.get();
        // Taken from the holder's value field without a get call. The cast throws
        // ClassCastException if the value is not an Optional.
        Optional identityOptional =
                (Optional) ((OptionalHolder2) this.identityOptionalProvider).value;

        // Reached through IdentityProviderSupplier's wrapperProvider holder. It is checked here
        // because ControllerDependencies stores identityProvider unchecked.
        ProviderHolder identityHolder = (ProviderHolder) ((IdentityProviderSupplier) this.identityProviderSource).wrapperProvider;
        providerSource = identityHolder.delegate;
        if (providerSource == null) throw new IllegalStateException();
        IdentityProvider identityProvider = (IdentityProvider) providerSource.get();
        identityProvider.getClass();

        // Two steps: the holder yields a NetworkComponent, then its monitorSupplier yields the
        // Observable2. It is checked here because the constructor does not check observable.
        ProviderHolder networkComponentHolder = (ProviderHolder) ((NetworkComponentFactory) this.observableProvider).factory;
        providerSource = networkComponentHolder.delegate;
        if (providerSource == null) throw new IllegalStateException();
        Observable2 observable = (Observable2) ((NetworkComponent) providerSource.get()).monitorSupplier.get();
        observable.getClass();

        ProviderHolder cacheMapHolder = (ProviderHolder) this.cacheMapProvider;
        providerSource = cacheMapHolder.delegate;
        if (providerSource == null) throw new IllegalStateException();
        CacheMap cacheMap = (CacheMap) providerSource.get();

        EnvironmentFlags environmentFlags = (EnvironmentFlags) this.environmentFlagsProvider.get();
        // Read from the holder's value field, like identityOptional.
        Optional optionalFactory = (Optional) ((OptionalHolder2) this.optionalFactoryProvider).value;
        PlatypusMetadataStore metadataStore = (PlatypusMetadataStore) this.metadataStoreProvider.get();
        // Both executors are wrapped as Lazy, so neither source is invoked during get.
        Lazy lazyPrimaryExecutor = ScopedProvider.lazy(this.lazyPrimaryExecutorProvider);
        Lazy lazySecondaryExecutor = ScopedProvider.lazy(this.lazySecondaryExecutorProvider);
        Watchdog watchdog = (Watchdog) this.watchdogProvider.get();
        // ProviderBundle's get is typed and returns the LoaderFactory directly.
        LoaderFactory loaderFactory = ((ProviderBundle) this.loaderFactoryProvider).get();
        // Arguments must follow the constructor's positions. Several share a type (three
        // PlaybackTimer, two ScheduledExecutorService, several providers, two Optional), so a
        // misordering compiles unnoticed. dependencyProviderSource is passed as the provider
        // itself.
        return new ControllerDependencies(
                playerExecutor,
                mainHandler,
                viewModel,
                context,
                networkMonitor,
                streamSelector,
                s,
                viewportSupplier,
                playerFactory,
                mediaCache,
                requestId,
                primaryTicker,
                streamingConfig,
                playerConfigHandler,
                clock,
                secondaryTicker,
                scheduler,
                backgroundExecutor,
                scheduledExecutor,
                lazyFlag,
                tertiaryTicker,
                connectionFactory,
                cacheManager,
                cacheConfig,
                netFetchFactory,
                priorityTracker,
                timingHeaderWriter,
                sessionIdentity,
                unusedProvider,
                sessionProvider,
                orientationTracker,
                manifestCache,
                abrStateFactory,
                abrStateProvider,
                streamingDependencies,
                eventDispatcher,
                poTokenProvider,
                qoeStatsClient,
                clientInfoLambda,
                startupController,
                identityOptional,
                identityProvider,
                observable,
                cacheMap,
                environmentFlags,
                optionalFactory,
                metadataStore,
                lazyPrimaryExecutor,
                lazySecondaryExecutor,
                watchdog,
                loaderFactory,
                this.dependencyProviderSource);
    }
}
