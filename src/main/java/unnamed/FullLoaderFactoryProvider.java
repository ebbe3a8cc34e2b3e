/*
 * Assembles a FullLoaderFactory from injected providers in a single pass through get(), which
 * returns a new factory on each call. Some providers are resolved through get(). Others are
 * unwrapped by casting them to their concrete factory class and rebuilding the object from its
 * fields: the data store factory, the player config handler choice, the network client factory
 * choice, the request factory and the connection establisher. The deferred provider and the
 * establisher's inner provider are passed on unresolved, and the request factory's cache provider
 * is wrapped lazily. DelegatingProvider holders that were never bound stop the build with
 * IllegalStateException.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;

import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import dagger.Lazy;

public final class FullLoaderFactoryProvider implements Provider2 {
    /**
     * Fields are cast in get() to DelegatingProvider, InstanceProvider, ApplicationModuleProvider
     * and the factory classes whose fields are read, so each field must be given a provider of
     * that class.
     */
    private final InjectProvider contextHolder;
    private final InjectProvider schedulerHolder;
    private final InjectProvider clockProvider;
    private final InjectProvider deferredProvider;
    private final InjectProvider tokenProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider dataStoreFactoryProvider;
    private final InjectProvider configHandlerProvider;
    private final InjectProvider configStoreProvider;
    private final InjectProvider throttleProvider;
    private final InjectProvider headerInterceptorProvider;
    private final InjectProvider cacheHolder;
    private final InjectProvider optionalSettingsProvider;
    private final InjectProvider timingHeaderWriterProvider;
    private final InjectProvider interceptorProvider;
    private final InjectProvider eventReporterProvider;
    private final InjectProvider secondEventReporterProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider abrStateFactoryProvider;
    private final InjectProvider networkClientFactoryProvider;
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider connectionEstablisherProvider;
    private final InjectProvider configHolderProvider;

    public FullLoaderFactoryProvider(InjectProvider contextHolder, InjectProvider schedulerHolder, InjectProvider clockProvider,
                InjectProvider deferredProvider, InjectProvider tokenProvider, InjectProvider executorProvider,
                InjectProvider dataStoreFactoryProvider, InjectProvider configHandlerProvider, InjectProvider configStoreProvider,
                InjectProvider throttleProvider, InjectProvider headerInterceptorProvider, InjectProvider cacheHolder,
                InjectProvider optionalSettingsProvider, InjectProvider timingHeaderWriterProvider, InjectProvider interceptorProvider,
                InjectProvider eventReporterProvider, InjectProvider secondEventReporterProvider, InjectProvider flagsProvider,
                InjectProvider abrStateFactoryProvider, InjectProvider networkClientFactoryProvider, InjectProvider requestFactoryProvider,
                InjectProvider connectionEstablisherProvider, InjectProvider configHolderProvider) {
        this.contextHolder = contextHolder;
        this.schedulerHolder = schedulerHolder;
        this.clockProvider = clockProvider;
        this.deferredProvider = deferredProvider;
        this.tokenProvider = tokenProvider;
        this.executorProvider = executorProvider;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
        this.configHandlerProvider = configHandlerProvider;
        this.configStoreProvider = configStoreProvider;
        this.throttleProvider = throttleProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.cacheHolder = cacheHolder;
        this.optionalSettingsProvider = optionalSettingsProvider;
        this.timingHeaderWriterProvider = timingHeaderWriterProvider;
        this.interceptorProvider = interceptorProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.secondEventReporterProvider = secondEventReporterProvider;
        this.flagsProvider = flagsProvider;
        this.abrStateFactoryProvider = abrStateFactoryProvider;
        this.networkClientFactoryProvider = networkClientFactoryProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.connectionEstablisherProvider = connectionEstablisherProvider;
        this.configHolderProvider = configHolderProvider;
    }

    @Override
    public final LoaderFactory get() {
        // The context comes straight from the application module held by the provider, without
        // calling get().
        final Context context =
                ((ApplicationModuleProvider) contextHolder).module.context;

        // An unbound scheduler holder throws IllegalStateException before the clock, token or any
        // later provider is resolved.
        final InjectProvider schedulerDelegate = ((DelegatingProvider) schedulerHolder).delegate;
        if (schedulerDelegate == null) {
            throw new IllegalStateException();
        }

        final ScheduledExecutorService scheduler =
                (ScheduledExecutorService) schedulerDelegate.get();

        final TimeSource clock = (TimeSource) clockProvider.get();

        // Passed to the factory unresolved, so this method never calls its get().
        final InjectProvider deferredRef = deferredProvider;
        final String token =
                (String) tokenProvider.get();

        final Executor executor = (Executor) executorProvider.get();

        DataStoreServiceFactoryProvider dataStoreServiceProvider = (DataStoreServiceFactoryProvider) dataStoreFactoryProvider;
        final Optional otfProfiler =
                (Optional) ((InstanceProvider) dataStoreServiceProvider.optionalProvider).instance;
        final ExperimentFlags dataStoreServiceFlags =
                (ExperimentFlags) dataStoreServiceProvider.flagsProvider.get();
        final InjectProvider cronetProvider = dataStoreServiceProvider.secondaryProvider;
        final InjectProvider httpEngineProvider = dataStoreServiceProvider.primaryProvider;
        // A new DataStoreServiceFactory is built from the provider's fields on each call, with the
        // primary provider passed before the secondary one.
        final DataStoreServiceFactory dataStoreServiceFactory =
                new DataStoreServiceFactory(httpEngineProvider, cronetProvider, otfProfiler, dataStoreServiceFlags);

        final PlayerConfigHandlerFactory handlerFactory = (PlayerConfigHandlerFactory) configHandlerProvider;
        final Optional className =
                (Optional) ((InstanceProvider) handlerFactory.handlerProvider).instance;
        // The fallback handler is resolved before orElse, so it is created even when the Optional
        // already holds a handler; an empty Optional with a null fallback throws
        // NullPointerException.
        final PlayerConfigHandler appContext = (PlayerConfigHandler) handlerFactory.fallbackProvider.get();
        final PlayerConfigHandler appName = (PlayerConfigHandler) className.orElse(appContext);
        if (appName == null) {
            throw new NullPointerException();
        }

        final CachedConfigStore configSource = (CachedConfigStore) configStoreProvider.get();
        final ThrottleInterceptor throttle = (ThrottleInterceptor) throttleProvider.get();
        final HeaderInterceptor interceptor = (HeaderInterceptor) headerInterceptorProvider.get();
        // A new PlaceholderHolder3 is created per call and passed as the second-to-last argument.
        final PlaceholderHolder3 extractorProvider = new PlaceholderHolder3();

        // The cache holder is checked the same way, after the config store, throttle and header
        // interceptor have already been resolved.
        final InjectProvider cacheDelegate = ((DelegatingProvider) cacheHolder).delegate;
        if (cacheDelegate == null) {
            throw new IllegalStateException();
        }

        final CacheInterface cache = (CacheInterface) cacheDelegate.get();
        // The optional settings provider must be an OptionalSettingsFactory, since its typed get()
        // is called directly.
        final OptionalSettings interceptorHandler = ((OptionalSettingsFactory) optionalSettingsProvider).get();
        final TimingHeaderWriter interceptorChain =
                (TimingHeaderWriter) timingHeaderWriterProvider.get();
        final RequestInterceptor interceptor2 = (RequestInterceptor) interceptorProvider.get();
        final EventReporter emulatorStore = (EventReporter) eventReporterProvider.get();
        final EventReporter interceptorChain2 =
                (EventReporter) secondEventReporterProvider.get();
        final ExperimentFlags whitelistProvider =
                (ExperimentFlags) flagsProvider.get();
        final AbrStateFactory strategyStore =
                (AbrStateFactory) abrStateFactoryProvider.get();
        // The network client provider must be a ConditionalFactory, and its flagsSource is
        // resolved on every call to pick the source.
        final ConditionalFactory emitter =
                (ConditionalFactory) networkClientFactoryProvider;
        final FeatureConfig defaultValue =
                (FeatureConfig) emitter.flagsSource.get();
        final NetworkClientFactory networkClientFactory;
        // When the feature is enabled, the factory comes from fallbackSource; when it is disabled,
        // NetworkClientFactory.defaultInstance is used. Either way, a null result throws
        // NullPointerException.
        if (defaultValue.enabled) {
            networkClientFactory = (NetworkClientFactory) emitter.fallbackSource.get();
        } else {
            networkClientFactory = NetworkClientFactory.defaultInstance;
        }
        if (networkClientFactory == null) {
            throw new NullPointerException();
        }

        final InnertubeRequestFactoryProvider graphProvider =
                (InnertubeRequestFactoryProvider) requestFactoryProvider;
        // The client info source is read two providers deep, through the request factory
        // provider's clientInfoProvider, and a null source throws NullPointerException before the
        // lambda wraps it.
        final ClientInfoSource endpointHandler =
                (ClientInfoSource) ((ClientInfoLambdaOneProvider) graphProvider.clientInfoProvider).clientInfoSourceProvider.get();
        if (endpointHandler == null) {
            throw new NullPointerException();
        }
        final ClientInfoModule$$ExternalSyntheticLambda1 endpointCaller =
                new ClientInfoModule$$ExternalSyntheticLambda1(endpointHandler);
        // The cache provider is wrapped lazily and is not resolved at this point.
        final Lazy rootEndpointProvider = ScopedProvider.lazy(graphProvider.cacheProvider);
        final ExperimentFlags hookFactory = (ExperimentFlags) graphProvider.configProvider.get();
        // The request factory is rebuilt from the endpoint lambda and the lazy cache provider
        // rather than obtained from the request factory provider's get().
        final InnertubeRequestFactory2 graph =
                new InnertubeRequestFactory2(endpointCaller, rootEndpointProvider);

        final InjectProvider registryProvider =
                connectionEstablisherProvider;
        // The establisher receives the WrapperFactory's inner provider itself, not a resolved
        // value.
        final ConnectionEstablisher connectionEstablisher =
                new ConnectionEstablisher(((WrapperFactory) registryProvider).provider);

        // The config holder is taken from the InstanceProvider's stored instance, without calling
        // get().
        final ConfigHolder6 keySource =
                (ConfigHolder6) ((InstanceProvider) configHolderProvider).instance;

        // Arguments are positional and some share a type. The two EventReporters go right after
        // appName and in last place, so swapping them compiles without error. The
        // RequestInterceptor follows the clock, while the HeaderInterceptor follows the throttle.
        return new FullLoaderFactory(
                context,
                token,
                dataStoreServiceFactory,
                configSource,
                executor,
                deferredRef,
                scheduler,
                clock,
                interceptor2,
                cache,
                whitelistProvider,
                strategyStore,
                networkClientFactory,
                graph,
                connectionEstablisher,
                keySource,
                appName,
                emulatorStore,
                interceptorHandler,
                interceptorChain,
                throttle,
                interceptor,
                extractorProvider,
                interceptorChain2);
    }
}
