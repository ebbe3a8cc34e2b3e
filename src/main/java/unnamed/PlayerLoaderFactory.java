/*
 * Builds a PlayerDataSourceChain for each load request. Stored collaborators are copied into an
 * AppSettingsBuilder, and the transport index decides which listeners and controllers are added.
 * Indexes 1 and 3 get the full listener set, while every other index gets only the fallback
 * reporter as a filter.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

final class PlayerLoaderFactory implements LoaderFactory {
  final Context context;
  final String name;
  final CronetEngineFactory config;
  final LoadingConfigSource cache;
  final Executor executor;
  final Provider serviceProvider;
  final ScheduledExecutorService scheduler;
  final TimeSource clock;
  final ProviderHolder policy;
  final NetworkMonitor reporter;
  final PlayerContext auth;
  final AbrStateFactory pool;
  final SessionTimer listener;
  final InnertubeRequestFactory2 factory;
  final SinkHolder sink;
  final StartupConstants transport;
  final PlayerConfigHandler encoder;
  final EventReporter codec;
  final OptionalSettings bundle;
  final TimingHeaderWriter lookup;
  final ThrottleInterceptor holder;
  final CacheRequest router;
  final InnertubeLookup fallbackCodec;
  final EventReporter fallbackReporter;

  public PlayerLoaderFactory(
      Context context,
      String name,
      CronetEngineFactory config,
      LoadingConfigSource cache,
      Executor executor,
      Provider serviceProvider,
      ScheduledExecutorService scheduler,
      TimeSource clock,
      ProviderHolder policyHolder,
      NetworkMonitor reporter,
      PlayerContext auth,
      AbrStateFactory pool,
      SessionTimer listener,
      InnertubeRequestFactory2 factory,
      SinkHolder sinkHolder,
      StartupConstants transport,
      PlayerConfigHandler encoder,
      EventReporter codec,
      OptionalSettings bundle,
      TimingHeaderWriter lookup,
      ThrottleInterceptor holder,
      CacheRequest router,
      InnertubeLookup fallbackCodec,
      EventReporter fallbackReporter) {
    this.context = context;
    this.name = name;
    this.config = config;
    this.cache = cache;
    this.executor = executor;
    this.serviceProvider = serviceProvider;
    this.scheduler = scheduler;
    this.clock = clock;
    this.policy = policyHolder;
    this.reporter = reporter;
    this.auth = auth;
    this.pool = pool;
    this.listener = listener;
    this.factory = factory;
    this.sink = sinkHolder;
    this.transport = transport;
    this.encoder = encoder;
    this.codec = codec;
    this.bundle = bundle;
    this.lookup = lookup;
    this.holder = holder;
    this.router = router;
    this.fallbackCodec = fallbackCodec;
    this.fallbackReporter = fallbackReporter;
  }

  @Override
  public final DataSourceFactory createLoader(LoadRequest request, int transportIndex) {
    AppSettingsBuilder builder = new AppSettingsBuilder();
    builder.appName = name;
    builder.analytics = config;
    builder.playerConfig = cache;
    builder.executor = executor;
    builder.serviceStub = serviceProvider;
    builder.retryExecutor = scheduler;
    builder.sessionClock = clock;
    builder.sessionTracker = policy;
    builder.configPersister = reporter;
    builder.transportIndex = transportIndex;
    builder.signInManager = auth;
    builder.networkMonitor = pool;
    builder.liveStreamMonitor = listener;
    builder.dataCollector = factory;
    builder.entityEndpoint = request;
    builder.sessionLifecycleTracker = sink;
    builder.loaderFactory = transport;
    PlayerDataSourceChain chain;
    if (transportIndex == 1 || transportIndex == 3) {
      // The encoder's transfer listener is fetched on each call, so it reflects the handler's
      // current listener.
      builder.interceptors = new Listener[]{encoder.getTransferListener()};
      PlayerEventListener listener = request.listener;
      StreamState streamState = request.streamState;
      // As in LoaderFactoryImpl, the filters pair a per-request TrackStateListener with the shared
      // EventReporter.
      builder.filters = new Listener[]{new TrackStateListener(listener, streamState), codec};
      builder.playbackController = bundle;
      builder.navigationController = lookup;
      // Only index 3 reaches this point, because the outer check admits just 1 and 3.
      if (transportIndex != 1) {
        builder.streamResolver = holder;
        builder.eventSink = router;
      }
      builder.innertubeLookup = fallbackCodec;
      boolean enabled = false;
      if (transportIndex == 3) {
        enabled = true;
      }
      builder.enabled = enabled;
      chain = new PlayerDataSourceChain(builder);
    } else {
      // Other indexes set no interceptors, controllers or lookup, only the fallback reporter.
      builder.filters = new Listener[]{fallbackReporter};
      chain = new PlayerDataSourceChain(builder);
    }
    return chain;
  }
}
