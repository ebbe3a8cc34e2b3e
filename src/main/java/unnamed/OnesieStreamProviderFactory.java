/*
 * Builds a new OnesieStreamProvider on each get by resolving 24 injected providers in constructor
 * order. Several providers are cast to concrete provider classes and called directly, so receiving
 * another implementation fails with ClassCastException. DelegatingProvider entries must have their
 * delegate set before get is called, or get throws IllegalStateException. The
 * InnertubeRequestFactory2 is not fetched but assembled here from a client info source and a
 * lazily resolved cache.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;
import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;

import java.util.concurrent.Executor;
import dagger.Lazy;
import com.google.common.base.Function;

public final class OnesieStreamProviderFactory implements Provider2 {
    /**
     * There is one provider per OnesieStreamProvider constructor parameter, in the same order.
     * clientInfoProvider is the exception: it is unpacked in get into the parts needed for
     * InnertubeRequestFactory2.
     */
    private final InjectProvider clientContextProvider;
    private final InjectProvider streamMapperProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider transportProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider playerConfigSupplierProvider;
    private final InjectProvider responseHandlerProvider;
    private final InjectProvider upstreamFactoryProvider;
    private final InjectProvider loaderFactoryProvider;
    private final InjectProvider responseHolderProvider;
    private final InjectProvider playerStateProvider;
    private final InjectProvider sessionStoreProvider;
    private final InjectProvider requestBuilderProvider;
    private final InjectProvider errorLoggerProvider;
    private final InjectProvider clientInfoProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider dataSourceProvider;
    private final InjectProvider networkStatusProvider;
    private final InjectProvider onesieRouterProvider;
    private final InjectProvider experimentFlagsProvider;
    private final InjectProvider ioExecutorProvider;
    private final InjectProvider uiExecutorProvider;
    private final InjectProvider mediaTrackerProvider;
    private final InjectProvider eventLoggerProvider;

    /**
     * Stores the providers without null checks, so a missing provider only fails when get
     * dereferences it.
     */
    public OnesieStreamProviderFactory(InjectProvider clientContextProvider, InjectProvider streamMapperProvider, InjectProvider executorProvider, InjectProvider transportProvider, InjectProvider schedulerProvider, InjectProvider playerConfigSupplierProvider, InjectProvider responseHandlerProvider, InjectProvider upstreamFactoryProvider, InjectProvider loaderFactoryProvider, InjectProvider responseHolderProvider, InjectProvider playerStateProvider, InjectProvider sessionStoreProvider, InjectProvider requestBuilderProvider, InjectProvider errorLoggerProvider, InjectProvider clientInfoProvider, InjectProvider clockProvider, InjectProvider dataSourceProvider, InjectProvider networkStatusProvider, InjectProvider onesieRouterProvider, InjectProvider experimentFlagsProvider, InjectProvider ioExecutorProvider, InjectProvider uiExecutorProvider, InjectProvider mediaTrackerProvider, InjectProvider eventLoggerProvider) {
        this.clientContextProvider = clientContextProvider;
        this.streamMapperProvider = streamMapperProvider;
        this.executorProvider = executorProvider;
        this.transportProvider = transportProvider;
        this.schedulerProvider = schedulerProvider;
        this.playerConfigSupplierProvider = playerConfigSupplierProvider;
        this.responseHandlerProvider = responseHandlerProvider;
        this.upstreamFactoryProvider = upstreamFactoryProvider;
        this.loaderFactoryProvider = loaderFactoryProvider;
        this.responseHolderProvider = responseHolderProvider;
        this.playerStateProvider = playerStateProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.clientInfoProvider = clientInfoProvider;
        this.clockProvider = clockProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.networkStatusProvider = networkStatusProvider;
        this.onesieRouterProvider = onesieRouterProvider;
        this.experimentFlagsProvider = experimentFlagsProvider;
        this.ioExecutorProvider = ioExecutorProvider;
        this.uiExecutorProvider = uiExecutorProvider;
        this.mediaTrackerProvider = mediaTrackerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    @Override
    public final OnesieStreamProvider get() {
        InnerTubeResponseParser parser = (InnerTubeResponseParser) this.clientContextProvider.get();
        // Calls StreamMapperProvider.get directly after a cast instead of going through the
        // InjectProvider interface.
        Function streamMapper = ((StreamMapperProvider)this.streamMapperProvider).get();
        // The delegate is read at each get, so it may be filled in after this factory is built as
        // long as that happens before the first get. The same check guards scheduler, router,
        // experiment flags, io executor and media tracker.
        InjectProvider delegate = ((DelegatingProvider)this.executorProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor)delegate.get();
        Scheduler2 transport = (Scheduler2)this.transportProvider.get();
        delegate = ((DelegatingProvider)this.schedulerProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService)delegate.get();
        PlayerConfigModel$PlayerConfigSupplier playerConfigSupplier = (PlayerConfigModel$PlayerConfigSupplier)this.playerConfigSupplierProvider.get();
        OnesieResponseHandler responseHandler = (OnesieResponseHandler)this.responseHandlerProvider.get();
        PlayerLoader playerLoader = ((PlayerLoaderProvider)this.upstreamFactoryProvider).get();
        OnesieLoaderFactory loaderFactory = ((OnesieLoaderFactoryProvider)this.loaderFactoryProvider).get();
        ConfigSource configSource = (ConfigSource)this.responseHolderProvider.get();
        PlayerConfigFlags playerConfigFlags = (PlayerConfigFlags)this.playerStateProvider.get();
        StringHolder stringHolder = (StringHolder)this.sessionStoreProvider.get();
        OnesieRequestBuilder requestBuilder = (OnesieRequestBuilder)this.requestBuilderProvider.get();
        // Resolved through the concrete OnesieErrorLoggerProvider, which yields the
        // OnesieErrorLoggerImpl type.
        OnesieErrorLoggerImpl errorLogger = ((OnesieErrorLoggerProvider)this.errorLoggerProvider).get();
        InnertubeRequestFactoryProvider requestFactoryProvider = (InnertubeRequestFactoryProvider)this.clientInfoProvider;
        // Reaches two levels into the request factory provider to get the client info source
        // provider, casting at each level.
        ClientInfoLambdaOneProvider clientInfoLambdaProvider = (ClientInfoLambdaOneProvider)requestFactoryProvider.clientInfoProvider;
        InjectProvider sourceProvider = clientInfoLambdaProvider.clientInfoSourceProvider;
        ClientInfoSource clientInfoSource = (ClientInfoSource)sourceProvider.get();
        // A null client info source stops construction with NullPointerException before any later
        // provider is resolved.
        if (clientInfoSource == null) {
            throw new NullPointerException();
        }
        ClientInfoModule$$ExternalSyntheticLambda1 clientInfoLambda = new ClientInfoModule$$ExternalSyntheticLambda1(clientInfoSource);
        // Wrapped as a Lazy, so the cache is resolved only when InnertubeRequestFactory2 first
        // asks for it, not during this get.
        Lazy cache = ScopedProvider.lazy(requestFactoryProvider.cacheProvider);
        PlayerConfigFlags config = (PlayerConfigFlags)requestFactoryProvider.configProvider.get();
        InnertubeRequestFactory2 innertubeRequestFactory2 = new InnertubeRequestFactory2(clientInfoLambda, cache);
        TimeSource clock3 = (TimeSource)this.clockProvider.get();
        OnesieDataSourceProvider onesieDataSourceProvider = ((OnesieDataSourceProviderFactory)this.dataSourceProvider).get();
        CacheConfig cacheConfig = (CacheConfig)this.networkStatusProvider.get();
        delegate = ((DelegatingProvider)this.onesieRouterProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        OnesieRouter onesieRouter = (OnesieRouter)delegate.get();
        delegate = ((DelegatingProvider)this.experimentFlagsProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        MediaExperimentFlags experimentFlags = (MediaExperimentFlags)delegate.get();
        delegate = ((DelegatingProvider)this.ioExecutorProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ListeningScheduledExecutorService ioExecutor = (ListeningScheduledExecutorService)delegate.get();
        // Unlike ioExecutor, the UI executor comes straight from its provider, with no delegate
        // check.
        ListeningScheduledExecutorService uiExecutor = (ListeningScheduledExecutorService)this.uiExecutorProvider.get();
        delegate = ((DelegatingProvider)this.mediaTrackerProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        MediaTracker mediaTracker = (MediaTracker)delegate.get();
        PlayerEventLogger eventLogger = (PlayerEventLogger)this.eventLoggerProvider.get();
        // Arguments go by position and must match the OnesieStreamProvider constructor order. The
        // three ListeningScheduledExecutorService values (scheduler, io, ui) can be swapped without a compile error.
        return new OnesieStreamProvider(parser, streamMapper, executor, transport, scheduler, playerConfigSupplier, responseHandler, playerLoader, loaderFactory, configSource, playerConfigFlags, stringHolder, requestBuilder, errorLogger, innertubeRequestFactory2, clock3, onesieDataSourceProvider, cacheConfig, onesieRouter, experimentFlags, ioExecutor, uiExecutor, mediaTracker, eventLogger);
    }
}
