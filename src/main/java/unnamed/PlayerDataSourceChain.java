/*
 * Assembles the player's media DataSource as a stack of wrappers, each layer taking the previous
 * one as its delegate. The stack starts with an HTTP source (Cronet when an engine is available),
 * then adds QoE and listener layers, a refreshing fetch pipeline, redirect caching, and a probing
 * or basic source. Optional Onesie, cache, throttle, buffer and tracking layers go on top. Each
 * choice is driven by experiment flags and by a RootConfig read from LoadingConfigSource objects,
 * which block on a stream when no config is cached yet. The constructor does all the work and
 * stores the result; createSourceChain builds a shorter stack from the same helpers.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.HttpDataSource;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.DefaultDataSourceChain$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.net.config.DeviceClassification$SoftwareInterface;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import org.chromium.net.CronetEngine;

public final class PlayerDataSourceChain extends DataSourceFactory {
    /**
     * Request builder made once in the constructor; DataSourceWrapper wraps it around the probing
     * or basic source.
     */
    private final PlayerRequestBuilder chainConfig;

    /**
     * Outermost layer of the finished stack; createDataSource hands out this same instance on
     * every call.
     */
    public final DataSource dataSource;

    /**
     * Builds the stack innermost first, so the order of the steps below is the order of the
     * layers, and each wrap sees the previous source as its delegate.
     */
    public PlayerDataSourceChain(ComponentHolder2 holder) {
        LoadRequest reporter = holder.reporter;
        PlayerConfigModel playerConfig = reporter.playerConfig;
        // This cacheKey is the reporter's and is used for the tracking lookup and the request
        // builder; the HTTP source gets holder.cacheKey instead.
        String cacheKey = reporter.cacheKey;
        LoadListener listener = reporter.listener;

        // Reads boolean experiment 45357409. It feeds both the HTTP source and the factory lambda,
        // and stays false when there is no config source, the flag is missing or it is not value
        // case 1.
        FlagValues flags = holder.settings.flagValues;
        if (flags.startOffset + 15 >= 0) {
            boolean state0 = Flags.state.initialized;
        }
        FlagLoadState state = Flags.state;
        boolean initialized = state.initialized;
        LoadingConfigSource configCache = flags.configSource;
        boolean flag = false;
        if (configCache != null) {
            RootConfig rootConfig;
            if (configCache.config == null) {
                // Blocks on the config stream until its first value arrives.
                bvkf stream = configCache.configFuture;
                Object defaultConfig = RootConfig.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                // Subscription errors are split. A NullPointerException is rethrown as is. Any
                // other Throwable goes through throwIfFatal and is reported through
                // ErrorReporter6.onError, then thrown as a NullPointerException whose cause is the
                // original error. Every later config read repeats this handling.
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    stream.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException(
                            "Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // Waits for the first value the observer receives; a null value is replaced by
                // RootConfig.defaultInstance.
                Object value = observer.awaitValue();
                rootConfig = (RootConfig) (value != null ? value : defaultConfig);
            } else {
                rootConfig = configCache.config;
            }
            ExperimentConfig experiments = rootConfig.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag0 = (ExperimentFlag) experiments.flags.get(45357409L);
            if (flag0 == null) {
                flag0 = null;
            }
            if (flag0 != null && flag0.valueCase == 1) {
                flag = ((Boolean) flag0.value).booleanValue();
            }
        }

        // The header set passed here is the request's RequestHeaders, so an ncrn header added
        // inside createCronetSource is also present in the object later handed to the QoE, probing
        // and request-builder layers.
        HttpDataSource dataSourceContext = createCronetSource(holder.settings, holder.cacheKey,
                playerConfig, holder.analytics, holder.executor, flag, holder.reporter.headers,
                holder.timingDependency);

        PlayerSettings settings = holder.settings;
        LoadRequest reporter2 = holder.reporter;
        ClientInfo clientInfo = reporter2.clientInfo;
        RequestHeaders headers = reporter2.headers;
        // QoeDataSource wraps the HTTP source directly, and ListenerDataSource then wraps it
        // together with the network monitor.
        QoeDataSource qoeSource = new QoeDataSource(dataSourceContext, settings, playerConfig,
                clientInfo, headers);

        NetworkMonitor networkMonitor = holder.networkMonitor;
        ListenerDataSource listenerSource = new ListenerDataSource(qoeSource, networkMonitor);

        TimingHeaderWriter timingCache;
        RequestCacheHelper requestCache;
        OptionalSettings optionalSettings;
        ForwardingDataSource trackedSource;
        // TrackingDataSource is added only when both controllers are set, cacheKey is non-null and
        // the navigation controller's timingCache has an entry for that key. A failed test at any
        // step leaves the listener source unwrapped.
        if (holder.playbackController != null
                && (timingCache = holder.navigationController) != null
                && cacheKey != null
                && (requestCache = (RequestCacheHelper) timingCache.timingCache.get(cacheKey)) != null
                && (optionalSettings = holder.playbackController) != null) {
            // The assignments inside the condition run left to right, so requestCache and
            // optionalSettings are both set whenever this branch runs.
            trackedSource = new TrackingDataSource(listenerSource, requestCache,
                    optionalSettings.clock, optionalSettings.handler,
                    optionalSettings.streaming);
        } else {
            trackedSource = listenerSource;
        }

        // The holder's listeners and retryCount feed createPipeline, and the reporter's cacheKey
        // feeds the id-generator choice.
        TransferObserver[] listeners = holder.listeners;
        int retryCount = holder.retryCount;
        AbstractExperimentFlags flags2 = holder.settings;
        String key = holder.reporter.cacheKey;
        FlagValues flagValues2 = flags2.mediaFlagValues;
        if (flagValues2.startOffset + 87 >= 0) {
            boolean state2 = state.initialized;
        }
        boolean state3 = state.initialized;
        ConfigSource snapshot = flagValues2.snapshot;
        IdGenerator idGenerator;
        // The labelled block assigns idGenerator exactly once. The flagged path breaks out after
        // NativeRequestRegistry.create, and every other path falls through to a
        // SequenceIdGenerator.
        generator: {
            if (snapshot != null) {
                ExperimentConfig experimentConfig = snapshot.getConfig().playerExperiments;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag exFlag = (ExperimentFlag) experimentConfig.flags.get(45399626L);
                ExperimentFlag exFlag2 = exFlag;
                if (exFlag == null) {
                    exFlag2 = null;
                }
                // The native registry is used only when flag 45399626 is a true boolean and the
                // request has a cacheKey. No snapshot, a missing or false flag, or a null key all
                // give sequential ids.
                if (exFlag2 != null && exFlag2.valueCase == 1 && ((Boolean) exFlag2.value).booleanValue()
                        && key != null) {
                    // The isolated setting comes from the cold config's fetch config, with a
                    // default instance at each null level.
                    ColdConfigWrapper coldConfig = flags2.contextSource.getConfig().coldConfig;
                    MediaFetchColdConfigOuterClass$MediaFetchColdConfig fetchConfig = (coldConfig == null
                            ? ColdConfigWrapper.defaultInstance : coldConfig).fetchConfig;
                    idGenerator = NativeRequestRegistry.create(key, (fetchConfig == null
                            ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance()
                            : fetchConfig).isolated);
                    break generator;
                }
            }
            idGenerator = new SequenceIdGenerator();
        }
        // createPipeline picks its fetch size from retryCount and attaches the holder's listeners
        // to the refreshing source.
        RefreshingDataSource refreshing = createPipeline(playerConfig, trackedSource,
                listeners, retryCount, idGenerator);

        // This read uses holder.configCache, not the settings' configCache used elsewhere, with
        // the same blocking subscription.
        LoadingConfigSource mediaCache = holder.configCache;
        RootConfig mediaRoot;
        if (mediaCache.config == null) {
            bvkf stream = mediaCache.configFuture;
            Object defaultConfig = RootConfig.defaultInstance;
            BlockingObserver observer = new FirstValueObserver();
            try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                stream.e(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = observer.awaitValue();
            mediaRoot = (RootConfig) (value != null ? value : defaultConfig);
        } else {
            mediaRoot = mediaCache.config;
        }
        HashSet<Object> ids;
        // redirectEntries is copied into a HashSet, so duplicate entries collapse to one.
        if (mediaRoot != null) {
            MediaConfig mediaConfig = mediaRoot.media;
            PlaybackOptions playback = (mediaConfig == null
                    ? MediaConfig.defaultInstance : mediaConfig).details;
            EntryList entries = (playback == null
                    ? PlaybackOptions.defaultInstance : playback).redirectEntries;
            ids = new HashSet<>(entries);
        } else {
            ids = new HashSet<>();
        }

        RequestHeaders reqHeaders = holder.reporter.headers;
        PlayerSettings redirectSettings = holder.settings;
        RedirectCachingDataSource redirect = new RedirectCachingDataSource(refreshing,
                ids, reqHeaders, redirectSettings);

        // The factory lambda captures holder, playerConfig and the 45357409 flag; only
        // ProbingDataSource receives it.
        DefaultDataSourceChain$$ExternalSyntheticLambda0 factory =
                new DefaultDataSourceChain$$ExternalSyntheticLambda0(holder, playerConfig, flag);

        AbstractExperimentFlags pipelineSettings = holder.settings;
        LoadingConfigSource pipelineCache = pipelineSettings.configCache;
        RootConfig pipelineRoot;
        if (pipelineCache.config == null) {
            bvkf stream = pipelineCache.configFuture;
            Object defaultConfig = RootConfig.defaultInstance;
            BlockingObserver observer = new FirstValueObserver();
            try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                stream.e(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = observer.awaitValue();
            pipelineRoot = (RootConfig) (value != null ? value : defaultConfig);
        } else {
            pipelineRoot = pipelineCache.config;
        }
        MediaConfig pipelineMedia = pipelineRoot.media;
        PlaybackOptions pipelinePlayback = (pipelineMedia == null
                ? MediaConfig.defaultInstance : pipelineMedia).details;

        // The probing source is used unless the limit is unset or the onesie request forces buffering.
        boolean probe = true;
        // A limit above 0 keeps probing. For a limit of 0 or below, the limit is read again, and
        // probing is turned off unless that value is exactly -1. So limit 0 gives the basic
        // source, while -1 still probes.
        if ((pipelinePlayback == null ? PlaybackOptions.defaultInstance : pipelinePlayback).limit <= 0) {
            LoadingConfigSource limitCache = pipelineSettings.configCache;
            RootConfig limitRoot;
            if (limitCache.config == null) {
                bvkf stream = limitCache.configFuture;
                Object defaultConfig = RootConfig.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    stream.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException(
                            "Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.awaitValue();
                limitRoot = (RootConfig) (value != null ? value : defaultConfig);
            } else {
                limitRoot = limitCache.config;
            }
            MediaConfig limitMedia = limitRoot.media;
            PlaybackOptions limitPlayback = (limitMedia == null
                    ? MediaConfig.defaultInstance : limitMedia).details;
            if ((limitPlayback == null ? PlaybackOptions.defaultInstance : limitPlayback).limit != -1) {
                probe = false;
            }
        }
        // A onesie request that still probes switches to the basic source when forceBuffer is set;
        // non-onesie requests skip this read.
        if (probe && holder.reporter.isOnesie) {
            LoadingConfigSource onesieCache = holder.settings.configCache;
            RootConfig onesieRoot;
            if (onesieCache.config == null) {
                bvkf stream = onesieCache.configFuture;
                Object defaultConfig = RootConfig.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    stream.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException(
                            "Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.awaitValue();
                onesieRoot = (RootConfig) (value != null ? value : defaultConfig);
            } else {
                onesieRoot = onesieCache.config;
            }
            MediaConfig onesieMedia = onesieRoot.media;
            PlaybackOptions onesiePlayback = (onesieMedia == null
                    ? MediaConfig.defaultInstance : onesieMedia).details;
            if ((onesiePlayback == null ? PlaybackOptions.defaultInstance : onesiePlayback).forceBuffer) {
                probe = false;
            }
        }

        ForwardingDataSource sourceOut;
        // Both branches wrap the redirect source and attach a WalltimeHeaderListener built from
        // the id provider and the reporter's listener. Only the probing source also gets the
        // factory, settings, session clock and scheduler.
        if (probe) {
            ElapsedTimer timer = holder.timer;
            PlayerSettings probeSettings = holder.settings;
            Provider idProvider = holder.idProvider;
            WalltimeHeaderListener walltime = new WalltimeHeaderListener(idProvider, listener);
            TimeSource clock = holder.sessionClock;
            ScheduledExecutorService scheduler = holder.scheduler;
            RequestHeaders reqHeaders2 = holder.reporter.headers;
            sourceOut = new ProbingDataSource(factory, redirect, timer, playerConfig,
                    probeSettings, walltime, clock, scheduler, reqHeaders2);
        } else {
            ElapsedTimer timer = holder.timer;
            Provider idProvider2 = holder.idProvider;
            WalltimeHeaderListener walltime2 = new WalltimeHeaderListener(idProvider2, listener);
            RequestHeaders reqHeaders3 = holder.reporter.headers;
            sourceOut = new BasicDataSource(redirect, timer, playerConfig,
                    walltime2, reqHeaders3);
        }

        PlayerSettings requestSettings;
        // cpn is passed as null when absent; requestSettings is assigned inside the call and
        // reused for the next config read.
        this.chainConfig = new PlayerRequestBuilder(playerConfig, holder.streamResolver,
                holder.dispatcher, cacheKey, (String) holder.reporter.cpn.orElse(null),
                holder.reporter.headers, requestSettings = holder.settings);
        // DataSourceWrapper is the first layer that carries the request builder; every layer added
        // below sits outside it.
        DataSource source = new DataSourceWrapper(sourceOut, this.chainConfig);

        // useCache and disableCache both come from media.transfer.session, with default instances
        // at each null level. Together with loadFlag and a present cpn, they decide where an
        // OnesieDataSource goes.
        LoadingConfigSource useCacheConfig = requestSettings.configCache;
        RootConfig useCacheRoot;
        if (useCacheConfig.config == null) {
            bvkf stream = useCacheConfig.configFuture;
            Object defaultConfig = RootConfig.defaultInstance;
            BlockingObserver observer = new FirstValueObserver();
            try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                stream.e(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = observer.awaitValue();
            useCacheRoot = (RootConfig) (value != null ? value : defaultConfig);
        } else {
            useCacheRoot = useCacheConfig.config;
        }
        MediaConfig useCacheMedia = useCacheRoot.media;
        TransferRequest onesieTransfer2 = (useCacheMedia == null
                ? MediaConfig.defaultInstance : useCacheMedia).transfer;
        SessionState2 onesieState2 = (onesieTransfer2 == null
                ? TransferRequest.DEFAULT_INSTANCE : onesieTransfer2).session;
        boolean useCache = (onesieState2 == null
                ? SessionState2.DEFAULT_INSTANCE : onesieState2).useSessionCache;

        LoadingConfigSource disableConfig = holder.settings.configCache;
        RootConfig disableRoot;
        if (disableConfig.config == null) {
            bvkf stream = disableConfig.configFuture;
            Object defaultConfig = RootConfig.defaultInstance;
            BlockingObserver observer = new FirstValueObserver();
            try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                stream.e(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = observer.awaitValue();
            disableRoot = (RootConfig) (value != null ? value : defaultConfig);
        } else {
            disableRoot = disableConfig.config;
        }
        MediaConfig disableMedia = disableRoot.media;
        TransferRequest onesieTransfer = (disableMedia == null
                ? MediaConfig.defaultInstance : disableMedia).transfer;
        SessionState2 onesieState = (onesieTransfer == null
                ? TransferRequest.DEFAULT_INSTANCE : onesieTransfer).session;
        boolean disableCache = (onesieState == null
                ? SessionState2.DEFAULT_INSTANCE : onesieState).disableCache;

        // With useCache set, the Onesie layer goes inside the cache, throttle and listener layers.
        // The later branch needs useCache false, so at most one OnesieDataSource is ever added.
        if (useCache && !disableCache
                && holder.loadFlag
                && holder.reporter.cpn.isPresent()) {
            OnesieSessionFactory onesieProvider = holder.onesieProvider;
            OnesieCache cache = holder.cache;
            String cpn = (String) holder.reporter.cpn.get();
            // getClass serves as a null check: a null cache or a null settings object from the
            // provider throws NullPointerException here.
            cache.getClass();
            PlayerSettings initializer = (PlayerSettings) onesieProvider.sessionInfoProvider.get();
            initializer.getClass();
            source = new OnesieDataSource(source, initializer);
        }

        CachingSourceFactory cacheFactory = holder.cacheFactory;
        // Caching is skipped when there is no cache factory or when the software interface is
        // ANDROID_EMBEDDED_PLAYER.
        if (cacheFactory != null && holder.settings.softwareInterface
                != DeviceClassification$SoftwareInterface.ANDROID_EMBEDDED_PLAYER) {
            StreamCache cache2 = holder.reporter.cache;
            // The reporter's stream cache, when present, is the only entry in the list handed to
            // wrapWithCache; otherwise the list is empty.
            if (cache2 == null) {
                source = cacheFactory.wrapWithCache(source, EmptyLists.EMPTY);
            } else {
                source = cacheFactory.wrapWithCache(source,
                        Collections.singletonList(cache2));
            }
        }

        ThrottleInterceptor throttle = holder.throttle;
        // A throttle interceptor, when present, wraps whatever the source is at this point,
        // including any cache layer.
        if (throttle != null) {
            source = throttle.intercept(source, EmptyLists.EMPTY);
        }

        // Interceptors are added as listeners to the source as it stands here, so the Onesie,
        // buffer and tracking layers added below sit outside them. A null array adds nothing.
        addListeners(source, holder.interceptors);

        if (holder.loadFlag) {
            // This Onesie placement applies only when useCache is false, so the layer ends up
            // outside the cache, throttle and listeners.
            if (!useCache && !disableCache && holder.reporter.cpn.isPresent()) {
                OnesieSessionFactory onesieProvider2 = holder.onesieProvider;
                OnesieCache cache3 = holder.cache;
                String cpn2 = (String) holder.reporter.cpn.get();
                cache3.getClass();
                PlayerSettings settingsObj = (PlayerSettings) onesieProvider2.sessionInfoProvider.get();
                settingsObj.getClass();
                source = new OnesieDataSource(source, settingsObj);
            }

            LoadingConfigSource bufferCache = holder.configCache;
            RootConfig bufferRoot;
            if (bufferCache.config == null) {
                bvkf stream = bufferCache.configFuture;
                Object defaultConfig = RootConfig.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    stream.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException(
                            "Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.awaitValue();
                bufferRoot = (RootConfig) (value != null ? value : defaultConfig);
            } else {
                bufferRoot = bufferCache.config;
            }
            int chunkSizeOrProbe;
            if (bufferRoot != null) {
                MediaConfig bufferMedia = bufferRoot.media;
                BufferConfig3 bufferConfig = (bufferMedia == null
                        ? MediaConfig.defaultInstance : bufferMedia).bufferConfig;
                chunkSizeOrProbe = (bufferConfig == null
                        ? BufferConfig3.defaultInstance : bufferConfig).bufferSize;
            } else {
                chunkSizeOrProbe = 0;
            }
            // bufferSize is read from holder.configCache, and a value of 0 or less adds no buffer.
            // For example, bufferSize 65536 wraps the source in a BufferedDataSource of that size.
            if (chunkSizeOrProbe > 0) {
                source = new BufferedDataSource(source, chunkSizeOrProbe);
            }

            // The tracking layer depends on holder.listener being set, but it is given the
            // reporter's eventListener.
            if (holder.listener != null) {
                PlayerEventListener eventListener =
                        holder.reporter.eventListener;
                source = new PlaybackTrackingSource(source, eventListener);
            }
        }
        // Whichever layer was added last becomes the stored source.
        this.dataSource = source;
    }

    /**
     * Builds a shorter stack from the same helpers: HTTP source, refreshing pipeline with no
     * listeners, then a ListenerDataSource with the network monitor. The enabled argument takes
     * the place the 45357409 flag has in the constructor.
     */
    public static HttpDataSource createSourceChain(ComponentHolder2 holder,
                                                  PlayerConfigModel playerConfig, boolean enabled) {
        HttpDataSource dataSourceContext = createCronetSource(holder.settings, holder.cacheKey,
                playerConfig, holder.analytics, holder.executor, enabled, holder.reporter.headers,
                holder.timingDependency);
        int retryCount = holder.retryCount;

        AbstractExperimentFlags abstractExperimentFlags = holder.settings;
        String key = holder.reporter.cacheKey;
        FlagValues flagValues = abstractExperimentFlags.mediaFlagValues;
        if (flagValues.startOffset + 87 >= 0) {
            boolean b = Flags.state.initialized;
        }
        boolean initialized = Flags.state.initialized;
        ConfigSource p = flagValues.snapshot;
        IdGenerator idGenerator;
        // The id-generator choice repeats the constructor's rule: flag 45399626 true plus a
        // non-null cacheKey selects the native registry.
        generator: {
            if (p != null) {
                ExperimentConfig experimentConfig = p.getConfig().playerExperiments;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45399626L);
                ExperimentFlag flag2 = flag;
                if (flag == null) {
                    flag2 = null;
                }
                if (flag2 != null && flag2.valueCase == 1 && ((Boolean) flag2.value).booleanValue()
                        && key != null) {
                    ColdConfigWrapper coldConfig = abstractExperimentFlags.contextSource.getConfig().coldConfig;
                    MediaFetchColdConfigOuterClass$MediaFetchColdConfig fetchConfig = (coldConfig == null
                            ? ColdConfigWrapper.defaultInstance : coldConfig).fetchConfig;
                    idGenerator = NativeRequestRegistry.create(key, (fetchConfig == null
                            ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance()
                            : fetchConfig).isolated);
                    break generator;
                }
            }
            idGenerator = new SequenceIdGenerator();
        }

        // Passing null listeners makes addListeners a no-op for this pipeline.
        RefreshingDataSource refreshing = createPipeline(playerConfig, dataSourceContext, null,
                retryCount, idGenerator);
        return new ListenerDataSource(refreshing, holder.networkMonitor);
    }

    /**
     * Attaches each observer in array order; a null or empty array leaves the source untouched.
     */
    private static void addListeners(DataSource dataSource, TransferObserver[] listeners) {
        if (listeners != null) {
            int i = 0;
            while (i < listeners.length) {
                dataSource.addListener(listeners[i]);
                ++i;
            }
        }
    }

    /**
     * Returns a RefreshingDataSource whose fetch size comes from the player config's buffer
     * settings, with the listeners already attached.
     */
    private static RefreshingDataSource createPipeline(PlayerConfigModel playerConfig,
                                                       HttpDataSource dataSourceContext, TransferObserver[] listeners, int retryCount,
                                                       IdGenerator idGenerator) {
        int fetchSize;
        // retryCount 2 uses maxProbe; any other value, including 0, uses chunkSize. A missing
        // buffer config reads from BufferConfig2.defaultInstance.
        if (retryCount == 2) {
            BufferConfig2 bufferConfig = playerConfig.proto.bufferConfig;
            fetchSize = (bufferConfig == null
                    ? BufferConfig2.defaultInstance : bufferConfig).maxProbe;
        } else {
            BufferConfig2 bufferConfig = playerConfig.proto.bufferConfig;
            fetchSize = (bufferConfig == null
                    ? BufferConfig2.defaultInstance : bufferConfig).chunkSize;
        }
        RefreshingDataSource refreshing = new RefreshingDataSource(dataSourceContext, fetchSize, -1L, idGenerator);
        addListeners(refreshing, listeners);
        return refreshing;
    }

    /**
     * Returns a Cronet-backed source when the factory yields an engine, else a DataSourceImpl.
     * Both use the player config's timeouts, where a configured 0 becomes 6500 for connect and
     * 8000 for read. Only the non-Cronet path may add an ncrn header to the caller's header set.
     */
    private static HttpDataSource createCronetSource(PlayerSettings settings, String cacheKey,
                                                  PlayerConfigModel modelbuilder, CronetFactory cronetFactory, Executor executor, boolean isTimestamp,
                                                  RequestHeaders requestHeaderSet, AnnotationTracker annotationTracker) {
        LoadingConfigSource configCacheValue = settings.configCache;
        RootConfig rootConfig;
        if (configCacheValue.config == null) {
            // Blocks on the config stream until its first value arrives.
            bvkf stream = configCacheValue.configFuture;
            Object defaultConfig = RootConfig.defaultInstance;
            BlockingObserver observer = new FirstValueObserver();
            try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                stream.e(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = observer.awaitValue();
            rootConfig = (RootConfig) (value != null ? value : defaultConfig);
        } else {
            rootConfig = configCacheValue.config;
        }
        MediaConfig mediaConfig = rootConfig.media;
        PlaybackOptions playback = (mediaConfig == null
                ? MediaConfig.defaultInstance : mediaConfig).details;

        // useCronet from the playback options is handed to the factory; a null engine sends
        // control to the fallback below.
        CronetEngine engine = cronetFactory.createEngine((playback == null
                ? PlaybackOptions.defaultInstance : playback).useCronet);
        if (engine != null) {
            BufferConfig2 bufferConfig = modelbuilder.proto.bufferConfig;
            int connectTimeout = (bufferConfig == null
                    ? BufferConfig2.defaultInstance : bufferConfig).connectTimeoutMs;
            // The first timeout passed to CronetSource is connectTimeoutMs, with 0 becoming 6500
            // and 3000 staying 3000. The second is readTimeoutMs, with 0 becoming 8000.
            int readTimeout = connectTimeout == 0 ? 6500 : connectTimeout;

            BufferConfig2 bufferConfig2 = modelbuilder.proto.bufferConfig;
            int readTimeout2 = (bufferConfig2 == null
                    ? BufferConfig2.defaultInstance : bufferConfig2).readTimeoutMs;
            int readTimeoutMs = readTimeout2 == 0 ? 8000 : readTimeout2;

            CronetConfig cronetConfig = annotationTracker.cronetConfig;
            boolean enabled = true;
            InjectProvider cronetProvider = cronetConfig.cronetProvider;
            // The Cronet source gets the REJECT_PAYWALL_TYPES tag, enabled fixed at true and the
            // isTimestamp flag. It also gets a channel bundle and a request tracker from the
            // tracker's Cronet config; the cronet provider must be a ChannelProviders.
            SourceTag fileCache = HttpDataSource.REJECT_PAYWALL_TYPES;
            ChannelBundle channelBundle = ((ChannelProviders) cronetProvider).get();
            RequestTracker tracker = (RequestTracker) cronetConfig.fallbackProvider.get();
            return new CronetSource(engine, executor, fileCache, readTimeout,
                    readTimeoutMs, enabled, isTimestamp, channelBundle, tracker);
        }

        // Reaching here means there is no engine; the config is read again with the same blocking
        // subscription.
        RootConfig rootConfig2;
        if (configCacheValue.config == null) {
            bvkf stream = configCacheValue.configFuture;
            Object defaultConfig = RootConfig.defaultInstance;
            BlockingObserver observer = new FirstValueObserver();
            try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                stream.e(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = observer.awaitValue();
            rootConfig2 = (RootConfig) (value != null ? value : defaultConfig);
        } else {
            rootConfig2 = configCacheValue.config;
        }
        MediaConfig mediaConfig2 = rootConfig2.media;
        PlaybackOptions playback2 = (mediaConfig2 == null
                ? MediaConfig.defaultInstance : mediaConfig2).details;
        // Without Cronet, the request is marked with the "ncrn" header.
        if (!(playback2 == null ? PlaybackOptions.defaultInstance : playback2).isCronetDisabled) {
            // When Cronet is not disabled in config, ncrn is set only if logNcrn is on; when it is
            // disabled, ncrn is always set.
            RootConfig rootConfig3;
            if (configCacheValue.config == null) {
                // This read subscribes to configCacheValue.stream instead of configFuture.
                ConfigStream stream = configCacheValue.stream;
                Object defaultConfig = RootConfig.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    stream.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException(
                            "Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.awaitValue();
                rootConfig3 = (RootConfig) (value != null ? value : defaultConfig);
            } else {
                rootConfig3 = configCacheValue.config;
            }
            MediaConfig mediaConfig3 = rootConfig3.media;
            PlaybackOptions playback3 = (mediaConfig3 == null
                    ? MediaConfig.defaultInstance : mediaConfig3).details;
            if ((playback3 == null ? PlaybackOptions.defaultInstance : playback3).logNcrn) {
                requestHeaderSet.set("ncrn", "1");
            }
        } else {
            requestHeaderSet.set("ncrn", "1");
        }

        // The builder only carries values; followRedirects and requestProperties keep whatever
        // DataSourceBuilder starts with.
        DataSourceBuilder builder = new DataSourceBuilder();
        builder.cacheKey = cacheKey;
        builder.sourceTag = HttpDataSource.REJECT_PAYWALL_TYPES;

        BufferConfig2 bufferConfig2 = modelbuilder.proto.bufferConfig;
        int connectTimeout = (bufferConfig2 == null
                ? BufferConfig2.defaultInstance : bufferConfig2).connectTimeoutMs;
        // For example, a connectTimeoutMs of 0 becomes 6500 and 2000 stays 2000; the read timeout
        // follows the same rule with 8000.
        if (connectTimeout == 0) {
            connectTimeout = 6500;
        }
        builder.connectTimeoutMs = connectTimeout;

        BufferConfig2 bufferConfig3 = modelbuilder.proto.bufferConfig;
        int readTimeout = (bufferConfig3 == null
                ? BufferConfig2.defaultInstance : bufferConfig3).readTimeoutMs;
        int finalReadTimeout = readTimeout == 0 ? 8000 : readTimeout;
        builder.readTimeoutMs = finalReadTimeout;
        builder.timestampEnabled = isTimestamp;

        return new DataSourceImpl(builder.cacheKey, connectTimeout, finalReadTimeout,
                builder.followRedirects, builder.requestProperties, builder.sourceTag, isTimestamp);
    }

    @Override
    public final DataSource createDataSource() {
        // No new source is built per call; every caller shares the stack made in the constructor.
        return dataSource;
    }
}
