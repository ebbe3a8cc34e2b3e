/*
 * Wraps an intercepted data source in a CacheDataSource whenever a span cache is found, and
 * returns it untouched otherwise. The cache comes from the injected supplier, or from the first
 * message when the flag read by getExperimentFlag is a true boolean. The sink's buffer size comes
 * from the player config, whose lookup may block the caller until a first value arrives.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.security.Key;
import java.util.List;

public final class CacheInterceptor extends ThrottleInterceptor {
  private final Supplier cacheSupplier;
  private final Key key;
  private final MediaEventDispatcher cacheOptions;
  private final LoadingConfigSource cacheConfig;
  private final PlaybackFlags options;
  /**
   * Public and settable by callers; when true the CacheDataSource flags become 6 | 8 = 14,
   * otherwise 6.
   */
  public boolean cacheFlagEnabled;

  public CacheInterceptor(Supplier cacheSupplier, Key key,
                          MediaEventDispatcher cacheOptions, LoadingConfigSource cacheConfig,
                          PlaybackFlags options) {
    // A null supplier or config source throws NullPointerException here, through getClass, rather
    // than later in intercept.
    cacheSupplier.getClass();
    this.cacheSupplier = cacheSupplier;
    this.key = key;
    this.cacheOptions = cacheOptions;
    cacheConfig.getClass();
    this.cacheConfig = cacheConfig;
    this.options = options;
  }

  @Override
  public final cbk intercept(cbk interceptedDataSource, List messages) {
    ContentSpanCache cache;

    ExperimentFlag refetchCacheIfMessagesPresentExperiment = getExperimentFlag(45369959L);

    // When the experiment is on, the first message supplies the cache.
    if (refetchCacheIfMessagesPresentExperiment == null ||
        refetchCacheIfMessagesPresentExperiment.valueCase != 1 ||
        !(Boolean) refetchCacheIfMessagesPresentExperiment.value ||
        messages.isEmpty()) {
      // The supplier path is taken when the flag is absent, holds another value case, is false, or
      // the message list is empty; a null result leaves the source unwrapped.
      cache = (ContentSpanCache) cacheSupplier.get();
    } else {
      cache = (ContentSpanCache) messages.get(0);
    }

    if (cache != null) {
      LoadingConfigSource configCache = this.cacheConfig;
      PlayerConfigProto config;
      // A cached config is used directly; otherwise this thread subscribes to the config stream
      // and waits for its first value, using the default instance if that value is null.
      if (configCache.config == null) {
        bvkf configFlowable = configCache.configFuture;
        Object defaultConfig = PlayerConfigProto.defaultInstance;
        BlockingObserver subscriber = new FirstValueObserver();
        try {
          bvlt onSubscribeHook = ErrorReporter6.t;
          configFlowable.e(subscriber);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        // Blocks until the first config value is available.
        Object firstConfig = subscriber.blockingGet();
        config = (PlayerConfigProto) (firstConfig != null ? firstConfig : defaultConfig);
      } else {
        config = configCache.config;
      }
      MediaConfig mediaConfig = config.mediaConfig;
      // Absent nested messages fall back to their default instances, so reading bufferSize never
      // dereferences null.
      if (mediaConfig == null) {
        mediaConfig = MediaConfig.defaultInstance;
      }
      CacheConfig cacheConfig = mediaConfig.cacheConfig;
      if (cacheConfig == null) {
        cacheConfig = CacheConfig.defaultInstance;
      }
      int bufferSize = cacheConfig.bufferSize;
      cay sink = new cay(this.key.getEncoded(), new CacheDataSink(cache, bufferSize,
          options), new byte[4096]);
      caz cachingSource = new caz(this.key.getEncoded(), new HttpSource("Cache"));
      interceptedDataSource = new CacheDataSource(cache, interceptedDataSource,
          cachingSource, sink, 6 | (cacheFlagEnabled ? 8 : 0), this.cacheOptions);
    }
    return interceptedDataSource;
  }

  /**
   * Finds the flag with this identifier in the experiment config of the options' current snapshot,
   * using the default config when the snapshot has none; returns null when there is no snapshot or
   * no matching flag.
   */
  private ExperimentFlag getExperimentFlag(long identifier) {
    FlagValues flagValues = this.options.messageCacheFlag;
    if (flagValues.startOffset + 33 >= 0) {
      boolean tracing = TracingUtil.NOOP.enabled;
    }
    boolean tracing = TracingUtil.NOOP.enabled;
    ConfigSource snapshot = flagValues.snapshot;
    if (snapshot == null) {
      return null;
    }

    ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
    if (experimentConfig == null) {
      experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
    }
    experimentConfig.getClass();
    ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(identifier);
    if (experimentFlag == null) {
      experimentFlag = null;
    }

    return experimentFlag;
  }

}
