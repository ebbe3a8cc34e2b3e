/*
 * HandlerFactory that builds OnesieRequestHandler instances for requests that are RequestSource
 * with a non-null page state. The constructor stores its providers and wraps nine of them in
 * kotlin Lazy values, each backed by a small Function0 class that reads one public provider field
 * of this factory. Unless a configuration flag is enabled, all nine are resolved during
 * construction. create passes the cached values, plus metricsSource, flags, pool, contextProvider
 * and dispatchers, into each new handler. shouldRetry reads the player config from the config
 * cache to decide whether a failed request may be retried.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

public final class OnesieHandlerFactory implements HandlerFactory {
  private final FlagBitSet configuration;

  private final Provider contextProvider;

  private final Settings dispatchers;

  /**
   * The public provider fields are read by the Function0 initializers (ComponentsProvider,
   * ScopeProvider and the others), which hold a reference to this factory.
   */
  public final Provider configSource;

  public final Provider settingsSource;

  public final Provider scopeSource;

  public final Provider viewStateSource;

  private final LoadingConfigSource metricsSource;

  private final LoadedConfig flags;

  private final TimeSource pool;

  public final Provider statsSource;

  public final Provider processorSource;

  public final Provider presenterSource;

  public final Provider helperSource;

  public final Provider clientSource;

  /**
   * Each Lazy runs its initializer on the first getValue and then caches the value, so every
   * handler built by this factory gets the same instances.
   */
  private final Lazy configValue;

  private final Lazy scopeValue;

  private final Lazy scopeHolderValue;

  private final Lazy viewStateValue;

  private final Lazy statsValue;

  private final Lazy processorValue;

  private final Lazy presenterValue;

  private final Lazy helperValue;

  private final Lazy clientValue;

  public OnesieHandlerFactory(final FlagBitSet configuration, final Provider contextProvider,
      final Settings dispatchers, final Provider configSource, final Provider settingsSource,
      final Provider scopeSource, final Provider viewStateSource, final LoadingConfigSource metricsSource,
      final LoadedConfig flags, final TimeSource pool, final Provider statsSource,
      final Provider processorSource, final Provider presenterSource, final Provider helperSource,
      final Provider clientSource) {
    // getClass works as a null check: a null argument throws NullPointerException before any field
    // is assigned. dispatchers is the one argument not checked.
    configuration.getClass();
    contextProvider.getClass();
    configSource.getClass();
    settingsSource.getClass();
    scopeSource.getClass();
    viewStateSource.getClass();
    metricsSource.getClass();
    flags.getClass();
    pool.getClass();
    statsSource.getClass();
    processorSource.getClass();
    presenterSource.getClass();
    helperSource.getClass();
    clientSource.getClass();
    this.configuration=configuration;
    this.contextProvider=contextProvider;
    this.dispatchers=dispatchers;
    this.configSource=configSource;
    this.settingsSource=settingsSource;
    this.scopeSource=scopeSource;
    this.viewStateSource=viewStateSource;
    this.metricsSource=metricsSource;
    this.flags=flags;
    this.pool=pool;
    this.statsSource=statsSource;
    this.processorSource=processorSource;
    this.presenterSource=presenterSource;
    this.helperSource=helperSource;
    this.clientSource=clientSource;
    // The Lazy wrappers are created only after every provider field is assigned, because the eager
    // resolution below can run the initializers at once, and they read those fields.
    final ComponentsProvider componentsProvider =
        new ComponentsProvider(this);
    this.configValue=LazyKt.lazy(componentsProvider);
    final ScopeProvider scopeProvider =
        new ScopeProvider(this);
    this.scopeValue=LazyKt.lazy(scopeProvider);
    final EventLoggerFactoryProvider eventLoggerFactoryProvider =
        new EventLoggerFactoryProvider(this);
    this.scopeHolderValue=LazyKt.lazy(eventLoggerFactoryProvider);
    final ViewStateProvider viewStateProvider =
        new ViewStateProvider(this);
    this.viewStateValue=LazyKt.lazy(viewStateProvider);
    final StatsSourceProvider sourceProvider =
        new StatsSourceProvider(this);
    this.statsValue=LazyKt.lazy(sourceProvider);
    final ProcessorProvider processorProvider =
        new ProcessorProvider(this);
    this.processorValue=LazyKt.lazy(processorProvider);
    final OnesieHandlerSupplier presenterProvider =
        new OnesieHandlerSupplier(this);
    this.presenterValue=LazyKt.lazy(presenterProvider);
    final TimingHeaderProvider timingHeaderProvider =
        new TimingHeaderProvider(this);
    this.helperValue=LazyKt.lazy(timingHeaderProvider);
    final ModuleRouterProvider moduleRouterProvider =
        new ModuleRouterProvider(this);
    this.clientValue=LazyKt.lazy(moduleRouterProvider);
    final int flagBase = StartupConstants.VALUE;
    // Resolve all lazy dependencies up front unless the flag is set.
    if(!configuration.isEnabled(1073830968)) {
      // Building the list forces each Lazy in order and applies each cast, so a provider failure
      // or a wrong type surfaces from the constructor rather than from the first create; the list
      // itself is discarded.
      Arrays.asList(new Object[]{(ModuleComponents) configValue.getValue(),
          (EventLogger) scopeValue.getValue(), (EventLoggerFactory) scopeHolderValue.getValue(),
          (QoeStatsClient) viewStateValue.getValue(), (SourceHolder) statsValue.getValue(),
          (PlayerFactory) processorValue.getValue(), (StreamingConfig) presenterValue.getValue(),
          (TimingHeaderWriter) helperValue.getValue(), (ModuleRouter) clientValue.getValue()}).getClass();
    }
  }

  /**
   * Returns false whenever the transfer request setting is enabled. Otherwise, an error that is
   * not a RetryableRequestException (directly or as cause) gives true, and a retryable error gives
   * true only if some pending RequestSource has page state 5. Example: a retryable error with one
   * pending request at state 5 gives true; the same error with pending empty gives false.
   */
  @Override
  public final boolean shouldRetry(final Request request, final List pending, final Throwable error) {
    final LoadingConfigSource configCache =
        ((ModuleComponents) configValue.getValue()).configCache;
    PlayerResponse response;
    // With no cached config, the calling thread blocks on a FirstValueObserver passed to the
    // cache's configFuture; a null first value falls back to PlayerResponse.DEFAULT_INSTANCE.
    if(configCache.config==null) {
      final bvkf loader =
          configCache.configFuture;
      final Object fallback =
          PlayerResponse.DEFAULT_INSTANCE;
      final BlockingObserver observer =
          new FirstValueObserver();
      try {
        final SubscribeHook hook =
            ErrorReporter.subscribeHook;
        loader.e(observer);
      } catch(final NullPointerException npe) {
        throw npe;
      } catch(final Throwable thrown) {
        Exceptions.throwIfFatal(thrown);
        Exceptions.throwIfFatal(thrown);
        final NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(thrown);
        throw wrapped;
      }
      final Object value =
          observer.blockingGet();
      response=(PlayerResponse) (value!=null ? value : fallback);
    } else {
      response=configCache.config;
    }
    final MediaConfig mediaConfig =
        response.mediaConfig;
    // Missing nested messages fall back to their DEFAULT_INSTANCE, so an absent mediaConfig or
    // transferRequest reads the default's enabled value.
    final TransferRequest transferRequest =
        (mediaConfig==null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).transferRequest;
    final boolean enabled =
        (transferRequest==null ? TransferRequest.DEFAULT_INSTANCE : transferRequest).enabled;
    // result stays false unless control reaches the assignment after the labeled block, either by
    // breaking out of it or because the error is not retryable.
    boolean result = false;
    if(!enabled) {
      matched: {
        if(error instanceof RetryableRequestException
            || error.getCause() instanceof RetryableRequestException) {
          // The request being retried must itself carry a page state; a null one throws
          // IllegalArgumentException even though canHandle would have rejected the request.
          if(((RequestSource) request).getPageState()==null) {
            throw new IllegalArgumentException("Required value was null.");
          }
          if(!pending.isEmpty()) {
            for(final Request other : (List<Request>) pending) {
              final RequestSource source;
              if(other instanceof RequestSource) {
                source=(RequestSource) other;
              } else {
                source=null;
              }
              // Pending entries that are not RequestSource, or whose page state is null, are
              // skipped.
              if(source!=null) {
                final RequestConfig config =
                    source.getPageState();
                if(config!=null) {
                  final int state =
                      config.state;
                  if(state==0) {
                    throw null;
                  }
                  // The first pending page state equal to 5 breaks out of the labeled block and
                  // leads to true; if the loop ends without one, the method returns false.
                  if(state==5) {
                    break matched;
                  }
                }
              }
            }
            return result;
          }
          return result;
        }
      }
      result=true;
    }
    return result;
  }

  /**
   * Accepts exactly the requests create can build a handler for; create repeats the page-state
   * null check and throws IllegalArgumentException when it fails.
   */
  @Override
  public final boolean canHandle(final Request request) {
    return request instanceof RequestSource && ((RequestSource) request).getPageState()!=null;
  }

  /**
   * A request that is not a RequestSource throws ClassCastException here, so callers should check
   * canHandle first.
   */
  @Override
  public final RequestHandler create(final Request request,
      final RequestContext context, final RequestFinishedManager finishedManager,
      final CacheEntry cacheEntry) {
    final RequestSource source =
        (RequestSource) request;
    final RequestConfig config =
        source.getPageState();
    if(config==null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    final Lazy components =
        configValue;
    // Every handler receives the same cached instances; the first create resolves any Lazy that
    // the constructor skipped because the flag was set.
    return new OnesieRequestHandler(request, config, context, source,
        (ModuleComponents) components.getValue(),
        (EventLogger) scopeValue.getValue(),
        (EventLoggerFactory) scopeHolderValue.getValue(),
        (QoeStatsClient) viewStateValue.getValue(), metricsSource, flags, pool,
        (SourceHolder) statsValue.getValue(),
        (PlayerFactory) processorValue.getValue(),
        (StreamingConfig) presenterValue.getValue(),
        (TimingHeaderWriter) helperValue.getValue(),
        (ModuleRouter) clientValue.getValue(),
        contextProvider, dispatchers);
  }
}
