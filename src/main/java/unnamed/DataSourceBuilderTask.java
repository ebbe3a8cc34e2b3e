/*
 * Builds the HttpDataSource for one request. It picks a Cronet-backed or a plain HTTP source, then
 * may wrap it in a ConfiguredDataSource and then a TrackingDataSource, according to experiment
 * flags and the cached player response. Timeouts and the engine switch come from TransportConfig.
 * Flags come from LoadingConfigSource and ConfigSource snapshots, and the code blocks on the
 * config future when no cached response exists. Each wrapping stage takes the current dataSource
 * as its inner source, so the order of the three stages fixes the nesting: tracking outermost,
 * then configured, then the base source.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

import androidx.media3.datasource.HttpDataSource;

/**
 * Holds the values captured by RequestDataFactory.apply. tag is the factory's request tag and
 * fallbackTag is the string passed to apply. Nothing is built until createDataSource runs.
 */
final class DataSourceBuilderTask extends TaskScheduler2 {
    final String tag;
    final CronetEngineFactory config;
    final Executor executor;
    final PlayerConfigHandler repository;
    final TransportConfig store;
    final PipelineHolder pipeline;
    final AnnotationHolder options;
    final PlayerContext auth;
    final ByteReader registry;
    final StartupConstants sink;
    final LoadingConfigSource cache;
    /**
     * Key looked up in sender.store to find a SessionCache. A null key skips the tracking wrapper.
     */
    final String fallbackTag;
    final TimingHeaderWriter sender;
    final OptionalSettings limit;

    public DataSourceBuilderTask(String tag, CronetEngineFactory config, Executor executor, PlayerConfigHandler repository, TransportConfig store, PipelineHolder pipeline, AnnotationHolder options, PlayerContext auth, ByteReader registry, StartupConstants sink, LoadingConfigSource cache, String fallbackTag, TimingHeaderWriter sender, OptionalSettings limit) {
        super();
        this.tag = tag;
        this.config = config;
        this.executor = executor;
        this.repository = repository;
        this.store = store;
        this.pipeline = pipeline;
        this.options = options;
        this.auth = auth;
        this.registry = registry;
        this.sink = sink;
        this.cache = cache;
        this.fallbackTag = fallbackTag;
        this.sender = sender;
        this.limit = limit;
    }

    /**
     * Each call reads the flags again and may block on config futures, so it returns a new source
     * chain that reflects the current configuration.
     */
    @Override
    public final HttpDataSource createDataSource() {
        TransportConfig store = this.store;
        int connectTimeout;
        // A null store or a non-positive value falls back to 8000. For example, connectTimeout 0
        // becomes 8000, while 5000 is kept. When store is null, short-circuiting skips the
        // assignment inside the condition.
        if (store == null || (connectTimeout = store.connectTimeout) <= 0) {
            connectTimeout = 8000;
        }
        int readTimeout;
        if (store == null || (readTimeout = store.readTimeout) <= 0) {
            readTimeout = 8000;
        }
        // With no TransportConfig the engine is requested as enabled. Only an explicit false in
        // store.enabled turns it off.
        boolean engineEnabled = store == null || store.enabled;
        // A null engine selects the plain HTTP branch. Any non-null engine selects the Cronet
        // branch.
        CronetEngine engine = this.config.createEngine(engineEnabled);
        ExperimentFlag lastFlag = null;
        ListenableDataSource listenableSource;
        HttpDataSource dataSource;
        if (engine == null) {
            // Without a Cronet engine a plain HTTP source is built.
            String tag = this.tag;
            // Only tag and the timeouts are set. http2, the listener, the interceptor and
            // followRedirects are read back with the DataSourceBuilder defaults.
            DataSourceBuilder builder = new DataSourceBuilder();
            builder.tag = tag;
            builder.connectTimeout = connectTimeout;
            builder.readTimeout = readTimeout;
            String builderTag = builder.tag;
            boolean http2 = builder.http2;
            RequestHeaders listener = builder.listener;
            Interceptor interceptor = builder.interceptor;
            boolean followRedirects = builder.followRedirects;
            DataSourceImpl dataSourceImpl = new DataSourceImpl(builderTag, connectTimeout, readTimeout, http2, listener, interceptor, followRedirects);
            listenableSource = dataSourceImpl;
            dataSource = dataSourceImpl;
        } else {
            // The flag 45354923 read below becomes the seventh CronetBackedDataSource argument. It
            // is true only when the pipeline has a config source and the flag exists with
            // valueCase 1 and value true. A missing source, a missing flag or another case gives
            // false.
            FlagValues pipelineFlags = this.pipeline;
            int nextIndex = pipelineFlags.startOffset + 1;
            Interceptor defaultInterceptor = HttpDataSource.REJECT_PAYWALL_TYPES;
            if (nextIndex >= 0) {
                boolean unusedActive = FlagAccess.state.active;
            }
            FlagAccessState state = FlagAccess.state;
            boolean active = state.active;
            LoadingConfigSource pipelineSource = pipelineFlags.configSource;
            boolean booleanValue;
            if (pipelineSource != null) {
                PlayerResponse response;
                // A cached response is used as is. Otherwise the config future is subscribed to
                // and the thread blocks for its first result.
                if (pipelineSource.cachedResponse == null) {
                    bvkf source = pipelineSource.configFuture;
                    Object defaultResponse = PlayerResponse.DEFAULT_INSTANCE;
                    BlockingObserver observer = new BlockingFirstResultObserver();
                    // A NullPointerException from subscribing is rethrown unchanged. Fatal
                    // throwables are rethrown by throwIfFatal. Any other throwable is reported to
                    // ErrorReporter6 and then rethrown as a NullPointerException that carries it
                    // as the cause.
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        source.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    // A null result falls back to PlayerResponse.DEFAULT_INSTANCE, so response is
                    // never null below.
                    response = (PlayerResponse) (result != null ? result : defaultResponse);
                } else {
                    response = pipelineSource.cachedResponse;
                }
                // A missing experimentConfig is replaced by the default instance, so the flag
                // lookup never dereferences null.
                ExperimentConfig experimentConfig = response.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45354923L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1) {
                    booleanValue = (Boolean) flag.value;
                } else {
                    booleanValue = false;
                }
            } else {
                booleanValue = false;
            }
            StartupConstants sink = this.sink;
            ByteReader registry = this.registry;
            Executor executor = this.executor;
            CronetSourceDependencies dependencies = sink.dependencies;
            // The channel and the source settings come from the sink's dependency providers on
            // every call, not once per task.
            Channel channel = ((ChannelProvider) dependencies.channelProvider).get();
            CronetSourceSettings sourceSettings = (CronetSourceSettings) dependencies.settingsProvider.get();
            CronetBackedDataSource cronetSource = new CronetBackedDataSource(engine, executor, defaultInterceptor, connectTimeout, readTimeout, false, booleanValue, channel, sourceSettings);
            listenableSource = cronetSource;
            dataSource = cronetSource;
            int defaultFeature = FeatureConstants.defaultValue;
            // A transfer listener is attached only on the Cronet branch, and only while registry
            // id 1073810998 is not enabled.
            if (!registry.isEnabled(1073810998)) {
                FlagValues authFlags = this.auth.flags;
                if (authFlags.startOffset + 117 >= 0) {
                    boolean unusedAuthActive = state.active;
                }
                PlayerConfigHandler handler = this.repository;
                // The repository itself is the default listener. When the auth config has flag
                // 45424150 set to boolean true, the repository is wrapped in a DelegatingListener
                // instead.
                Listener transferListener = handler;
                boolean authActive = state.active;
                LoadingConfigSource authSource = authFlags.configSource;
                if (authSource != null) {
                    PlayerResponse authResponse;
                    if (authSource.cachedResponse == null) {
                        bvkf source = authSource.configFuture;
                        Object defaultResponse = PlayerResponse.DEFAULT_INSTANCE;
                        BlockingObserver observer = new BlockingFirstResultObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.subscribeHook;
                            source.e(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = observer.blockingGet();
                        authResponse = (PlayerResponse) (result != null ? result : defaultResponse);
                    } else {
                        authResponse = authSource.cachedResponse;
                    }
                    ExperimentConfig authConfig = authResponse.experimentConfig;
                    if (authConfig == null) {
                        authConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag listenerFlag = (ExperimentFlag) authConfig.flags.get(45424150L);
                    if (listenerFlag == null) {
                        listenerFlag = null;
                    }
                    if (listenerFlag != null && listenerFlag.valueCase == 1 && (Boolean) listenerFlag.value) {
                        transferListener = new DelegatingListener(handler);
                    }
                }
                // The listener is added even when authSource is null. In that case the unwrapped
                // repository is used.
                listenableSource.addListener(transferListener);
            }
        }
        // This stage runs for both branches. It wraps whichever source was built above.
        AnnotationHolder options = this.options;
        FlagValues optionFlags = options.config.flags;
        int booleanIndex = optionFlags.startOffset;
        if (booleanIndex + 73 >= 0) {
            boolean unusedOptionActive = FlagAccess.state.active;
        }
        FlagAccessState optionState = FlagAccess.state;
        boolean optionActive = optionState.active;
        ConfigSource configState = optionFlags.snapshot;
        if (configState != null) {
            ExperimentConfig experimentConfig = configState.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag wrapFlag = (ExperimentFlag) experimentConfig.flags.get(45381045L);
            if (wrapFlag == null) {
                wrapFlag = null;
            }
            // Flag 45381045 set to true enables the ConfiguredDataSource wrapper. Two long flags
            // and one boolean flag are read from the same snapshot to configure it.
            if (wrapFlag != null && wrapFlag.valueCase == 1 && (Boolean) wrapFlag.value) {
                DataSourceDependency dependency = options.dependency;
                int longIndex = optionFlags.midOffset;
                if (longIndex + 5 >= 0) {
                    boolean unusedFirstActive = optionState.active;
                }
                boolean firstActive = optionState.active;
                ExperimentConfig firstConfig = configState.getConfig().experimentConfig;
                if (firstConfig == null) {
                    firstConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag firstFlag = (ExperimentFlag) firstConfig.flags.get(45381046L);
                if (firstFlag == null) {
                    firstFlag = null;
                }
                // A long is taken only when the flag's valueCase is 2. A missing flag or another
                // case yields 0.
                long firstValue = firstFlag != null ? firstFlag.valueCase == 2 ? ((Long) firstFlag.value).longValue() : 0L : 0L;
                longIndex += 6;
                if (longIndex >= 0) {
                    boolean unusedSecondActive = optionState.active;
                }
                boolean secondActive = optionState.active;
                ExperimentConfig secondConfig = configState.getConfig().experimentConfig;
                if (secondConfig == null) {
                    secondConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag secondFlag = (ExperimentFlag) secondConfig.flags.get(45381047L);
                if (secondFlag == null) {
                    secondFlag = null;
                }
                long secondValue = secondFlag != null ? secondFlag.valueCase == 2 ? ((Long) secondFlag.value).longValue() : 0L : 0L;
                booleanIndex += 74;
                if (booleanIndex >= 0) {
                    boolean unusedThirdActive = optionState.active;
                }
                boolean thirdActive = optionState.active;
                ExperimentConfig thirdConfig = configState.getConfig().experimentConfig;
                if (thirdConfig == null) {
                    thirdConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag thirdFlag = (ExperimentFlag) thirdConfig.flags.get(45381064L);
                if (thirdFlag != null) {
                    lastFlag = thirdFlag;
                }
                // lastFlag is still null unless flag 45381064 exists, and the value counts only
                // for valueCase 1.
                boolean thirdValue = lastFlag != null && lastFlag.valueCase == 1 ? ((Boolean) lastFlag.value).booleanValue() : false;
                // The longs are narrowed by a cast, so values outside int range wrap. For example,
                // 4294967297L becomes 1.
                dataSource = new ConfiguredDataSource(dependency, dataSource, (int) firstValue, (int) secondValue, thirdValue);
            }
        }
        LoadingConfigSource cache = this.cache;
        PlayerResponse cachedResponse;
        // cache is dereferenced without a null check, so a LoadingConfigSource must always be
        // supplied. The blocking read follows the same rules as the earlier ones.
        if (cache.cachedResponse == null) {
            bvkf source = cache.configFuture;
            Object defaultResponse = PlayerResponse.DEFAULT_INSTANCE;
            BlockingObserver observer = new BlockingFirstResultObserver();
            try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                source.e(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object result = observer.blockingGet();
            cachedResponse = (PlayerResponse) (result != null ? result : defaultResponse);
        } else {
            cachedResponse = cache.cachedResponse;
        }
        if (cachedResponse != null) {
            MediaConfig mediaConfig = cachedResponse.mediaConfig;
            TransferRequest transferRequest = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).transferRequest;
            SessionState2 sessionState = (transferRequest == null ? TransferRequest.DEFAULT_INSTANCE : transferRequest).sessionState;
            // Each missing level is replaced by its DEFAULT_INSTANCE. The tracking wrapper is
            // added only when sessionState.enabled is true, fallbackTag is non-null and the store
            // has a SessionCache for that tag.
            if ((sessionState == null ? SessionState2.DEFAULT_INSTANCE : sessionState).enabled) {
                String fallbackTag = this.fallbackTag;
                if (fallbackTag != null) {
                    SessionCache sessionCache = (SessionCache) sender.store.find(fallbackTag);
                    if (sessionCache != null) {
                        OptionalSettings limit = this.limit;
                        TimeSource clock = limit.clock;
                        PlayerConfigHandler limitRepository = limit.repository;
                        PlaybackLogger logger = limit.logger;
                        // The tracking wrapper goes outermost, around any ConfiguredDataSource.
                        dataSource = new TrackingDataSource(dataSource, sessionCache, clock, limitRepository, logger);
                    }
                }
            }
        }
        return dataSource;
    }
}
