/*
 * Builds a MinimalLoaderFactory from the token, config handler, interceptors, settings, timing
 * header writer, event reporter, flags and a network client factory, returning a new instance on
 * each call. The handler and network client factory are chosen by reading fields of the
 * PlayerConfigHandlerFactory and ConditionalFactory providers rather than calling their get().
 * PlayerLoaderImplFactory casts its loader factory provider to this class and calls get()
 * directly, so each player loader receives a fresh factory.
 */
package unnamed;

import j$.util.Optional;

public final class MinimalLoaderFactoryProvider implements Provider2 {
    /**
     * The config handler, optional settings, request factory and network client providers must be
     * of the concrete classes that get() casts them to.
     */
    private final InjectProvider tokenProvider;
    private final InjectProvider configHandlerProvider;
    private final InjectProvider throttleProvider;
    private final InjectProvider headerInterceptorProvider;
    private final InjectProvider optionalSettingsProvider;
    private final InjectProvider timingHeaderWriterProvider;
    private final InjectProvider eventReporterProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider abrStateFactoryProvider;
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider statsStoreProvider;
    private final InjectProvider networkClientFactoryProvider;

    public MinimalLoaderFactoryProvider(InjectProvider tokenProvider, InjectProvider configHandlerProvider,
                InjectProvider throttleProvider, InjectProvider headerInterceptorProvider,
                InjectProvider optionalSettingsProvider, InjectProvider timingHeaderWriterProvider,
                InjectProvider eventReporterProvider, InjectProvider flagsProvider,
                InjectProvider abrStateFactoryProvider, InjectProvider requestFactoryProvider,
                InjectProvider statsStoreProvider, InjectProvider networkClientFactoryProvider) {
        this.tokenProvider = tokenProvider;
        this.configHandlerProvider = configHandlerProvider;
        this.throttleProvider = throttleProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.optionalSettingsProvider = optionalSettingsProvider;
        this.timingHeaderWriterProvider = timingHeaderWriterProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.flagsProvider = flagsProvider;
        this.abrStateFactoryProvider = abrStateFactoryProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.statsStoreProvider = statsStoreProvider;
        this.networkClientFactoryProvider = networkClientFactoryProvider;
    }

    @Override
    public final LoaderFactory get() {
        // The token is resolved first, so a failing token provider stops the build before any
        // other dependency is touched.
        final String defaultToken =
                (String) this.tokenProvider.get();

        final PlayerConfigHandlerFactory innerSupplier = (PlayerConfigHandlerFactory) this.configHandlerProvider;
        final Optional primaryDelegate =
                (Optional) ((InstanceProvider) innerSupplier.handlerProvider).instance;
        // The fallback handler is resolved before orElse runs, so it is built even when the
        // Optional holds a handler; an empty Optional plus a null fallback throws
        // NullPointerException.
        final PlayerConfigHandler fallbackSupplier = (PlayerConfigHandler) innerSupplier.fallbackProvider.get();
        final PlayerConfigHandler primary = (PlayerConfigHandler) primaryDelegate.orElse(fallbackSupplier);
        if (primary == null) {
            throw new NullPointerException();
        }

        final ThrottleInterceptor throttle =
                (ThrottleInterceptor) this.throttleProvider.get();
        final HeaderInterceptor headerInterceptor = (HeaderInterceptor) this.headerInterceptorProvider.get();
        // A new PlaceholderHolder3 is created on each call and passed as the final constructor
        // argument.
        final PlaceholderHolder3 cacheProvider =
                new PlaceholderHolder3();
        final OptionalSettings optionalSettings = ((OptionalSettingsFactory) this.optionalSettingsProvider).get();
        final TimingHeaderWriter timingHeaderWriter =
                (TimingHeaderWriter) this.timingHeaderWriterProvider.get();
        final EventReporter eventReporter =
                (EventReporter) this.eventReporterProvider.get();
        final ExperimentFlags flags = (ExperimentFlags) this.flagsProvider.get();
        final AbrStateFactory abrStateFactory =
                (AbrStateFactory) this.abrStateFactoryProvider.get();
        ((ClientRequestFactory) this.requestFactoryProvider).get();
        final PlaybackStatsStore statsStore = (PlaybackStatsStore) this.statsStoreProvider.get();
        final ConditionalFactory conditionalFactory = (ConditionalFactory) this.networkClientFactoryProvider;

        // When FeatureConfig.enabled is set, fallbackSource.get() is used; otherwise
        // NetworkClientFactory.defaultInstance is used. A null choice throws NullPointerException.
        final FeatureConfig defaultValue =
                (FeatureConfig) conditionalFactory.flagsSource.get();
        final NetworkClientFactory networkClientFactory;
        if (defaultValue.enabled) {
            networkClientFactory =
                    (NetworkClientFactory) conditionalFactory.fallbackSource.get();
        } else {
            networkClientFactory = NetworkClientFactory.defaultInstance;
        }
        if (networkClientFactory == null) {
            throw new NullPointerException();
        }

        // The constructor takes its arguments in a different order from the fields: header
        // interceptor first, then token, flags, network client factory and handler.
        return new MinimalLoaderFactory(headerInterceptor, defaultToken, flags, networkClientFactory, primary, eventReporter,
                optionalSettings, timingHeaderWriter, throttle, cacheProvider);
    }
}
