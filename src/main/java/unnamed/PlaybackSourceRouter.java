/*
 * Decides, for each playback start, whether player and watch-next responses come from an online
 * requester, from an offline task queued on OfflineManager's executor, or from a timed race
 * between the two. Each entry point reads the descriptor's live flag and its playback mode (0 is
 * read as 1) and, for some modes, the offline state resolver. fetchWithOfflineFallback and
 * wrapWithOfflineCheck then hand the online future and an offline alternative to
 * FallbackFutureCombiner, with a timeout taken from the descriptor or from MediaClientConfig.
 * Dependencies are read through CachingProvider wrappers that share one isUnscoped setting, config
 * is read through configStore, and the scheduler drives the combiner's timeouts and the
 * watch-next-to-player transform. Results come back either as futures or, from
 * fetchPlayerResponseAsync, as observables keyed by stream class.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.offline.player.OfflineOnlinePlaybackRequester$$ExternalSyntheticLambda4;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

import javax.inject.Provider;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Wraps onlineRequester: for starts that isEligibleForPlayback accepts, fetchPlayerResponseSync
 * and fetchPlayerResponseAsync call onlineRequester's methods of the same name with the same
 * arguments, then layer offline fallbacks over what it returns.
 */
public final class PlaybackSourceRouter implements PlaybackDataRequester {
    /**
     * Built in the constructor from ten dependencies pulled out of PlaybackComponents plus the
     * scheduler. fetchWithIndex uses its playerRequester directly, and prefetch uses its
     * watchNextLoader directly, bypassing the requester's own fetch methods.
     */
    public final PlaybackRequesterImpl onlineRequester;
    /**
     * Source of MediaClientConfig for timeouts and offline settings. When its cachedConfig is
     * null, each read subscribes to configObservable and blocks for the first value. It is also
     * passed to PlaybackHelper.resolvePlayback.
     */
    public final FlagConfigHolder configStore;
    private final AppComponents components;
    private final ListeningScheduledExecutorService scheduler;
    /**
     * Declared as Provider, but the constructor always stores a CachingProvider here and in the
     * six fields below. Every use casts back to CachingProvider and picks provider.get() when
     * isUnscoped is true, or the cached field otherwise.
     */
    public final Provider offlineManagerProvider;
    public final Provider startControllerProvider;
    private final Provider fallbackCombinerProvider;
    private final Provider offlineEventSinkProvider;
    /**
     * A getOfflineState() result of 2 keeps mode 4 starts online, makes
     * clearOfflinePlaybackIfEnabled return false, and makes wrapWithOfflineCheck return non-live
     * futures untouched.
     */
    private final Provider offlineStateProvider;
    /**
     * wrapWithOfflineCheck calls start() on this controller before racing watch next, and
     * clearOfflinePlaybackIfEnabled calls clear() on it when it returns true.
     */
    private final Provider offlineSettingsProvider;
    private final Provider playbackHelperProvider;

    /**
     * Pulls each online dependency from PlaybackComponents, builds onlineRequester from them and
     * the scheduler, and then wraps the seven offline-side providers. Every wrapper uses the same
     * isUnscoped value, which is derived from the tracer.
     */
    public PlaybackSourceRouter(PlaybackComponents streamsLoader,
                                Provider offlineManagerProvider,
                                FlagConfigHolder flagConfigHolder,
                                Provider fallbackCombinerProvider,
                                Provider offlineEventSinkProvider,
                                Provider offlineStateProvider,
                                Provider offlineSettingsProvider,
                                Provider startControllerProvider,
                                ListeningScheduledExecutorService scheduler,
                                Provider playbackHelperProvider,
                                AppComponents appComponents) {
        streamsLoader.responseCacheProvider.get();
        PlaybackCache streamRequesterInstance = (PlaybackCache) streamsLoader.streamRequesterProvider.get();
        // Calling getClass() on a fetched dependency throws NullPointerException when the value is
        // null. Construction therefore fails here, before any field is set, rather than on the
        // first playback request.
        streamRequesterInstance.getClass();
        // The request handler and request factory are read from OptionalHolder2.value directly
        // rather than through a provider get(). They are cast to ResponseCache2 and
        // RequestProviders, so a value of another type throws ClassCastException during
        // construction.
        ResponseCache2 responseCacheInstance = (ResponseCache2) ((OptionalHolder2) streamsLoader.requestHandlerHolder).value;
        responseCacheInstance.getClass();
        CachedRequestLoader eventFactoryImplInstance = (CachedRequestLoader) streamsLoader.eventFactoryProvider.get();
        eventFactoryImplInstance.getClass();
        RequestProviders requestProvidersInstance = (RequestProviders) ((OptionalHolder2) streamsLoader.requestFactoryHolder).value;
        requestProvidersInstance.getClass();
        StreamWatchHandler streamsProviderInstance = (StreamWatchHandler) streamsLoader.streamsProvider.get();
        streamsProviderInstance.getClass();
        EarlyFetchCache earlyFetchCacheInstance = (EarlyFetchCache) streamsLoader.earlyFetchCacheProvider.get();
        earlyFetchCacheInstance.getClass();
        PlaybackHelper playbackHelperInstance = ((PlaybackHelperProvider) streamsLoader.resolverProvider).get();
        ((PlayerStateHolder) streamsLoader.flagProvider.get()).getClass();
        FlagConfigHolder resolverProviderInstance = (FlagConfigHolder) streamsLoader.configStoreProvider.get();
        resolverProviderInstance.getClass();
        AppComponents adConfigProviderInstance = (AppComponents) streamsLoader.adConfigProvider.get();
        adConfigProviderInstance.getClass();
        PlaybackSettingsHolder settingsProviderInstance = (PlaybackSettingsHolder) streamsLoader.settingsProvider.get();
        settingsProviderInstance.getClass();
        scheduler.getClass();
        // Every argument has been fetched and checked before this line, so onlineRequester is only
        // created once all of its inputs are present.
        onlineRequester = new PlaybackRequesterImpl(streamRequesterInstance, responseCacheInstance, eventFactoryImplInstance, requestProvidersInstance, streamsProviderInstance, earlyFetchCacheInstance, playbackHelperInstance, resolverProviderInstance, adConfigProviderInstance, settingsProviderInstance, scheduler);
        flagConfigHolder.getClass();
        this.configStore = flagConfigHolder;
        this.components = appComponents;
        scheduler.getClass();
        this.scheduler = scheduler;
        FlagBuffer tracer = appComponents.tracer;
        int flagVersion = StartupConstants.VALUE;
        // Read once here. Because all seven CachingProvider instances below receive this same
        // value, either every offline-side dependency is fetched from its provider on each access,
        // or every one is read from its cached field.
        boolean isUnscoped = tracer.has(1073828654);
        this.offlineManagerProvider = new CachingProvider(offlineManagerProvider, isUnscoped);
        this.startControllerProvider = new CachingProvider(startControllerProvider, isUnscoped);
        this.fallbackCombinerProvider = new CachingProvider(fallbackCombinerProvider, isUnscoped);
        this.offlineEventSinkProvider = new CachingProvider(offlineEventSinkProvider, isUnscoped);
        this.offlineStateProvider = new CachingProvider(offlineStateProvider, isUnscoped);
        this.offlineSettingsProvider = new CachingProvider(offlineSettingsProvider, isUnscoped);
        this.playbackHelperProvider = new CachingProvider(playbackHelperProvider, isUnscoped);
    }

    // Races the online player response against the offline one when the playback mode or config asks for it.
    private final ListenableFuture fetchWithOfflineFallback(PlaybackStartDescriptor startDescriptor, String videoId, Supplier onlineSupplier,
            Supplier fallbackSupplier) {
        // Mode 0 is not remapped in this method, unlike the entry points. It simply fails the mode
        // == 3 test below, so the decision then rests on clearOfflinePlaybackIfEnabled.
        int mode = PlaybackModeUtil.forNumber(startDescriptor.videoData.playbackMode);
        // Mode 3 races without consulting the offline state. For any other mode,
        // clearOfflinePlaybackIfEnabled runs; when it returns true, it has already called clear()
        // on the offline settings controller. Because of the short-circuit, a mode 3 start never
        // triggers that clear().
        if (mode != 0 && mode == 3 || clearOfflinePlaybackIfEnabled()) {
            CachingProvider fallbackCombinerHolder = (CachingProvider) this.fallbackCombinerProvider;
            FallbackFutureCombiner combiner = (FallbackFutureCombiner) (fallbackCombinerHolder.isUnscoped ? fallbackCombinerHolder.provider.get() : fallbackCombinerHolder.cached);
            // In this branch both suppliers are invoked, online first and fallback next, so both
            // requests are started before the combiner sees them. In the plain branch at the end,
            // only onlineSupplier is called.
            ListenableFuture onlineFuture = (ListenableFuture) onlineSupplier.get();
            // Tag 1 marks the online result and tag 2 the fallback result. Both are applied
            // through Futures.transform on the direct executor, so the tagging runs on whichever
            // thread completes each source future.
            SourceTagFunction onlineTag = new SourceTagFunction(1);
            long traceFlags = TaskWrapper.baseTime;
            ThreadLocal traceStateSupplier = TraceRegistry.current;
            TraceState onlineTraceState = (TraceState) traceStateSupplier.get();
            TraceSpan onlineCurrentTrace = onlineTraceState.currentSpan;
            // Uses the current trace unless it is null or NoopTrace.INSTANCE, in which case RootTrace.createRoot builds one
            // from the state. The tag function is therefore always wrapped with a trace.
            TraceSpan onlineTrace = onlineCurrentTrace == null || onlineCurrentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(onlineTraceState) : onlineCurrentTrace;
            ContextPropagatingCallback tracedOnlineTag = new ContextPropagatingCallback(onlineTrace, onlineTag);
            Executor directExecutor = MoreExecutors.directExecutor();
            int transformMarker = 0;
            ListenableFuture taggedOnline = Futures.transform(onlineFuture, tracedOnlineTag, directExecutor);
            // The fallback future is produced after the online one has been wrapped. Callers pass
            // either loadWatchNext or WatchNextPlayerSupplier here, so the offline player response
            // is built from watch-next data or from the offline task.
            ListenableFuture fallbackFuture = (ListenableFuture) fallbackSupplier.get();
            SourceTagFunction fallbackTag = new SourceTagFunction(2);
            TraceState fallbackTraceState = (TraceState) traceStateSupplier.get();
            TraceSpan fallbackCurrentTrace = fallbackTraceState.currentSpan;
            TraceSpan fallbackTrace = fallbackCurrentTrace == null || fallbackCurrentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(fallbackTraceState) : fallbackCurrentTrace;
            ContextPropagatingCallback tracedFallbackTag = new ContextPropagatingCallback(fallbackTrace, fallbackTag);
            ListenableFuture taggedFallback = Futures.transform(fallbackFuture, tracedFallbackTag, directExecutor);
            // A value from getIndexIfPresent takes precedence over config. It is cast to Integer
            // below, so whatever the Optional holds must be an Integer, or the cast throws
            // ClassCastException.
            Optional timeoutOverride = startDescriptor.getIndexIfPresent();
            DefaultTimeoutSupplier timeoutSupplier = new DefaultTimeoutSupplier(this);
            Object timeout;
            if (true != timeoutOverride.isPresent()) {
                FlagConfigHolder configHolder = timeoutSupplier.router.configStore;
                MediaClientConfig config;
                // When no config is cached, this subscribes a FirstValueObserver and blocks the
                // calling thread until configObservable yields its first value. A null first value
                // falls back to MediaClientConfig.DEFAULT_INSTANCE, so config is never null after
                // this block.
                if (configHolder.cachedConfig == null) {
                    bvkf configObservable = configHolder.configObservable;
                    Object defaultConfig = MediaClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver firstObserver = new FirstValueObserver();
                    try {
                        bvlt subscribeHook = ErrorReporter6.t;
                        configObservable.e(firstObserver);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(ex);
                        throw wrapped;
                    }
                    Object firstValue = firstObserver.blockingGet();
                    config = (MediaClientConfig) (firstValue != null ? firstValue : defaultConfig);
                } else {
                    config = configHolder.cachedConfig;
                }
                OfflinePlayerConfig playerConfig = config.offlinePlayerConfig;
                if (playerConfig == null) {
                    playerConfig = OfflinePlayerConfig.DEFAULT_INSTANCE;
                }
                // With bit 0x20000 of bitField0_ clear, timeoutMs is ignored and 1000 is used.
                // With the bit set and timeoutMs at 2500, 2500 is used. The int cast boxes the
                // result as an Integer, matching the Integer cast applied to the override branch.
                timeout = (int) ((playerConfig.bitField0_ & 0x20000) != 0 ? playerConfig.timeoutMs : 1000L);
            } else {
                timeout = timeoutOverride.get();
            }
            long timeoutMs = ((Integer) timeout).intValue();
            // Uses the ImmutableSet.of overload that takes six classes plus a varargs array; with
            // the empty trailing array, the set holds exactly these six classes. It is handed to
            // the combiner together with the timeout and the scheduler.
            ImmutableSet ignoredExceptions = ImmutableSet.of(TrafficException.class, NullPointerException.class, OfflineVideoException.class, OfflineStreamException.class, FallbackException.class,
                    SQLiteException.class, new Class[0]);
            ListeningScheduledExecutorService executor = this.scheduler;
            CachingProvider eventSinkHolder = (CachingProvider) this.offlineEventSinkProvider;
            // Fetched before the combiner call so that the logging callback below can be attached
            // to the combined future as soon as it exists.
            OfflineEventSink eventSink = (OfflineEventSink) (eventSinkHolder.isUnscoped ? eventSinkHolder.provider.get() : eventSinkHolder.cached);
            PlayerFallbackEvent fallbackEvent = new PlayerFallbackEvent();
            // The combiner receives the tagged futures, not the raw ones, so whichever result it
            // yields still carries its source tag for the callback and the unwrapper.
            ListenableFuture combined = combiner.applyFallbackWithTimeout(taggedOnline, taggedFallback, timeoutMs, executor, ignoredExceptions);
            // The callback gets the player event, videoId, code 2, the tagged fallback future and
            // the direct executor. wrapWithOfflineCheck builds the same callback with a null
            // videoId and code 3.
            FallbackSuccessCallback fallbackLogger = new FallbackSuccessCallback(fallbackEvent, eventSink, videoId, 2, taggedFallback, directExecutor);
            Futures.addCallback(combined, fallbackLogger, directExecutor);
            FallbackResultUnwrapper unwrapper = new FallbackResultUnwrapper();
            // The callback and the unwrapper both hang off combined with the direct executor.
            // Callers receive only the unwrapped future, never the tagged combined one.
            ListenableFuture unwrapped = Futures.transform(combined, unwrapper, directExecutor);
            return unwrapped;
        }
        // Outside the race, only onlineSupplier is evaluated, so the fallback request is never
        // started and no fallback callback is registered.
        return (ListenableFuture) onlineSupplier.get();
    }

    /**
     * For non-live starts, returns future unchanged when the offline state is 2 or the offline
     * watch-next config is not enabled; otherwise it calls start() on the offline settings
     * controller and races future against the start controller's watch-next future. Live starts
     * skip both checks and are always raced.
     */
    private final ListenableFuture wrapWithOfflineCheck(PlaybackStartDescriptor startDescriptor, ListenableFuture future) {
        // The config read in this block serves only the enabled check; the timeout below is taken
        // from a second, separate config read.
        if (!startDescriptor.videoData.live) {
            CachingProvider offlineStateHolder = (CachingProvider) this.offlineStateProvider;
            if (((OfflineStateResolver) (offlineStateHolder.isUnscoped ? offlineStateHolder.provider.get() : offlineStateHolder.cached)).getOfflineState() == 2) {
                return future;
            }
            FlagConfigHolder configHolder = this.configStore;
            MediaClientConfig config;
            if (configHolder.cachedConfig == null) {
                bvkf configObservable = configHolder.configObservable;
                Object defaultConfig = MediaClientConfig.DEFAULT_INSTANCE;
                BlockingObserver firstObserver = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    configObservable.e(firstObserver);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(ex);
                    throw wrapped;
                }
                Object firstValue = firstObserver.blockingGet();
                config = (MediaClientConfig) (firstValue != null ? firstValue : defaultConfig);
            } else {
                config = configHolder.cachedConfig;
            }
            OfflineWatchNextConfig watchNextConfig = config.offlineWatchNextConfig;
            // A missing offlineWatchNextConfig is replaced by its DEFAULT_INSTANCE before enabled
            // is read, so a null field behaves exactly like the defaults.
            if (!(watchNextConfig == null ? OfflineWatchNextConfig.DEFAULT_INSTANCE : watchNextConfig).enabled) {
                return future;
            }
            // start() runs only after both early returns have been passed, that is, when an
            // offline watch-next race is about to be set up for a non-live start.
            CachingProvider offlineSettingsHolder = (CachingProvider) this.offlineSettingsProvider;
            ((OfflineSettingsController) (offlineSettingsHolder.isUnscoped ? offlineSettingsHolder.provider.get() : offlineSettingsHolder.cached)).start();
        }
        CachingProvider startControllerHolder = (CachingProvider) this.startControllerProvider;
        // The false argument differs from prefetch and the live branch of fetchPlayerResponseSync,
        // both of which pass true to startFuture.
        ListenableFuture offlineWatchNext = ((StartController) (startControllerHolder.isUnscoped ? startControllerHolder.provider.get() : startControllerHolder.cached)).startFuture(startDescriptor, false);
        CachingProvider fallbackCombinerHolder = (CachingProvider) this.fallbackCombinerProvider;
        Object combinerInstance = fallbackCombinerHolder.isUnscoped ? fallbackCombinerHolder.provider.get() : fallbackCombinerHolder.cached;
        FlagConfigHolder configHolder = this.configStore;
        FallbackFutureCombiner combiner = (FallbackFutureCombiner) combinerInstance;
        MediaClientConfig config;
        if (configHolder.cachedConfig == null) {
            bvkf configObservable = configHolder.configObservable;
            Object defaultConfig = MediaClientConfig.DEFAULT_INSTANCE;
            BlockingObserver firstObserver = new FirstValueObserver();
            try {
                bvlt subscribeHook = ErrorReporter6.t;
                configObservable.e(firstObserver);
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                ErrorReporter6.onError(ex);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(ex);
                throw wrapped;
            }
            Object firstValue = firstObserver.blockingGet();
            config = (MediaClientConfig) (firstValue != null ? firstValue : defaultConfig);
        } else {
            config = configHolder.cachedConfig;
        }
        OfflineWatchNextConfig watchNextConfig = config.offlineWatchNextConfig;
        if (watchNextConfig == null) {
            watchNextConfig = OfflineWatchNextConfig.DEFAULT_INSTANCE;
        }
        // The watch-next timeout tests bit 0x2000000 of its own bitField0_. With the bit clear,
        // 1000 is used whatever timeoutMs holds; with the bit set and timeoutMs at 300, 300 is
        // used. The override from getIndexIfPresent does not apply here.
        long timeoutMs = (watchNextConfig.bitField0_ & 0x2000000) != 0 ? watchNextConfig.timeoutMs : 1000L;
        // Four classes here. OfflineVideoException and OfflineStreamException, which the player
        // races pass to the combiner, are absent from this set.
        ImmutableSet ignoredExceptions = ImmutableSet.of(TrafficException.class, NullPointerException.class, FallbackException.class, SQLiteException.class);
        ListeningScheduledExecutorService executor = this.scheduler;
        CachingProvider eventSinkHolder = (CachingProvider) this.offlineEventSinkProvider;
        OfflineEventSink eventSink = (OfflineEventSink) (eventSinkHolder.isUnscoped ? eventSinkHolder.provider.get() : eventSinkHolder.cached);
        WatchNextFallbackEvent fallbackEvent = new WatchNextFallbackEvent();
        // Argument order matters: future, the online side, comes first and the offline watch-next
        // future second, the same order the player races use.
        ListenableFuture combined = combiner.applyFallbackWithTimeout(future, offlineWatchNext, timeoutMs, executor, ignoredExceptions);
        Executor directExecutor = MoreExecutors.directExecutor();
        FallbackSuccessCallback fallbackLogger = new FallbackSuccessCallback(fallbackEvent, eventSink, null, 3, offlineWatchNext, directExecutor);
        Futures.addCallback(combined, fallbackLogger, directExecutor);
        FallbackResultUnwrapper unwrapper = new FallbackResultUnwrapper();
        int transformMarker = 0;
        ListenableFuture unwrapped = Futures.transform(combined, unwrapper, directExecutor);
        // The parameter is reassigned, so callers receive the unwrapped combined future in place
        // of the one they passed in.
        future = unwrapped;
        return future;
    }

    /**
     * True only for a non-live start whose mode, after 0 becomes 1, is neither 5 nor 4 with an
     * offline state other than 2. For example, mode 0 with live unset gives true, mode 4 with
     * state 1 gives false, and mode 4 with state 2 gives true.
     */
    private final boolean isEligibleForPlayback(PlaybackStartDescriptor startDescriptor) {
        PlaybackStartSettingsProto videoData = startDescriptor.videoData;
        int mode = PlaybackModeUtil.forNumber(videoData.playbackMode);
        boolean eligible = true;
        if (mode == 0) {
            mode = 1;
        }
        int offlineOnly;
        // offlineOnly is 1 for live starts, for mode 5, and for mode 4 when the offline state is
        // not 2. Any nonzero value, or a set live flag, makes the method return false.
        if (!videoData.live && mode != 5) {
            if (mode == 4) {
                CachingProvider offlineStateHolder = (CachingProvider) this.offlineStateProvider;
                if (((OfflineStateResolver) (offlineStateHolder.isUnscoped ? offlineStateHolder.provider.get() : offlineStateHolder.cached)).getOfflineState() != 2) {
                    offlineOnly = 1;
                } else {
                    offlineOnly = 0;
                }
            } else {
                offlineOnly = 0;
            }
        } else {
            offlineOnly = 1;
        }
        boolean live = startDescriptor.videoData.live;
        return offlineOnly != 0 || live ? false : eligible;
    }

    /**
     * Returns true only when the offline state is not 2 and offlinePlayerConfig (or its default
     * when null) has enabled set; in that case it first calls clear() on the offline settings
     * controller. Both callers race online against offline on true, so merely asking the question
     * has that side effect.
     */
    private final boolean clearOfflinePlaybackIfEnabled() {
        CachingProvider offlineStateHolder = (CachingProvider) this.offlineStateProvider;
        if (((OfflineStateResolver) (offlineStateHolder.isUnscoped ? offlineStateHolder.provider.get() : offlineStateHolder.cached)).getOfflineState() != 2) {
            FlagConfigHolder configHolder = this.configStore;
            MediaClientConfig config;
            // Same blocking config read as in fetchWithOfflineFallback: a cached config is used
            // directly, otherwise the first value from configObservable, or the default instance
            // when that value is null.
            if (configHolder.cachedConfig == null) {
                bvkf configObservable = configHolder.configObservable;
                Object defaultConfig = MediaClientConfig.DEFAULT_INSTANCE;
                BlockingObserver firstObserver = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    configObservable.e(firstObserver);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(ex);
                    throw wrapped;
                }
                Object firstValue = firstObserver.blockingGet();
                config = (MediaClientConfig) (firstValue != null ? firstValue : defaultConfig);
            } else {
                config = configHolder.cachedConfig;
            }
            OfflinePlayerConfig playerConfig = config.offlinePlayerConfig;
            if ((playerConfig == null ? OfflinePlayerConfig.DEFAULT_INSTANCE : playerConfig).enabled) {
                CachingProvider offlineSettingsHolder = (CachingProvider) this.offlineSettingsProvider;
                ((OfflineSettingsController) (offlineSettingsHolder.isUnscoped ? offlineSettingsHolder.provider.get() : offlineSettingsHolder.cached)).clear();
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a pair of futures, the player response first and watch next second, along one of
     * three paths: live starts, starts accepted by isEligibleForPlayback, and all others, which go
     * through PlaybackHelper.resolvePlayback.
     */
    @Override
    public final Pair fetchPlayerResponseSync(PlaybackStartDescriptor startDescriptor, String videoId, PlaybackListener listener, boolean isSample) {
        boolean live = startDescriptor.videoData.live;
        Pair pair;
        // Live starts consult experiment flag 45674825 from playbackFlags. It counts as on only
        // when configSource is non-null, the flag is present, its valueCase is 1 and its value is
        // Boolean true; any other case falls through to the offline path below.
        if (live && live) {
            FlagReader flagReader = this.components.playbackFlags;
            if (flagReader.version + 168 >= 0) {
                boolean initialized = FlagState.INSTANCE.initialized;
            }
            boolean initialized = FlagState.INSTANCE.initialized;
            ConfigSource configSource = flagReader.configSource;
            if (configSource != null) {
                ExperimentConfig flagMap = configSource.getConfig().flagMap;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flagMap.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45674825L);
                if (flagValue == null) {
                    flagValue = null;
                }
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    // With the flag on, resolvePlayback is given the live loaders. When it returns
                    // no watch-next future, the Optional's or() falls back to a supplier built
                    // from this router and the descriptor.
                    Pair resolved = PlaybackHelper.resolvePlayback(startDescriptor, listener, configStore, videoId, new LivePlayerLoader(this), new LiveWatchNextLoader(this), isSample, scheduler).pair;
                    ListenableFuture first = (ListenableFuture) resolved.first;
                    ListenableFuture second = (ListenableFuture) ((com.google.common.base.Optional) resolved.second)
                            .or(new OfflineOnlinePlaybackRequester$$ExternalSyntheticLambda4(this, startDescriptor));
                    return new Pair<>(first, second);
                }
            }
            // Flag off or no configSource: the offline player task is queued on OfflineManager's
            // executor with offlineResult to complete, and watch next comes from startFuture with
            // true.
            CachingProvider offlineManagerHolder = (CachingProvider) this.offlineManagerProvider;
            OfflineManager offlineManager = (OfflineManager) (offlineManagerHolder.isUnscoped ? offlineManagerHolder.provider.get() : offlineManagerHolder.cached);
            SettableFuture settable = SettableFuture.create();
            ResultFuture offlineResult = new ResultFuture(settable);
            offlineManager.executor.execute(TaskWrapper.wrap(new OfflinePlayerResponseTask(offlineManager, offlineResult, startDescriptor)));
            CachingProvider startControllerHolder = (CachingProvider) this.startControllerProvider;
            ListenableFuture watchNext = ((StartController) (startControllerHolder.isUnscoped ? startControllerHolder.provider.get() : startControllerHolder.cached)).startFuture(startDescriptor, true);
            pair = new Pair<>(offlineResult, watchNext);
        } else if (isEligibleForPlayback(startDescriptor)) {
            // The online requester produces both futures; only the watch-next one is wrapped here,
            // while the player future reaches fetchWithOfflineFallback through PairFirstSupplier.
            Pair onlinePair = onlineRequester.fetchPlayerResponseSync(startDescriptor, videoId, listener, isSample);
            ListenableFuture watchNext = wrapWithOfflineCheck(startDescriptor, (ListenableFuture) onlinePair.second);
            // The wrapped watch-next future is both returned and captured by the fallback lambda.
            // An offline player response built by loadWatchNext therefore waits on the same future
            // callers see, and the lambda only runs if fetchWithOfflineFallback decides to race.
            pair = Pair.create(fetchWithOfflineFallback(startDescriptor, videoId, new PairFirstSupplier(onlinePair), () -> loadWatchNext(startDescriptor, watchNext)), watchNext);
        } else {
            // Non-live starts that isEligibleForPlayback rejects (mode 5, or mode 4 with an
            // offline state other than 2) are resolved by PlaybackHelper. prefetch supplies watch
            // next only when resolvePlayback returns none.
            Pair resolved = PlaybackHelper.resolvePlayback(startDescriptor, listener, configStore, videoId, new OnlinePlayerLoader(this, isSample), new OnlineWatchNextLoader(this), isSample, scheduler).pair;
            pair = Pair.create((ListenableFuture) resolved.first,
                    (ListenableFuture) ((com.google.common.base.Optional) resolved.second).or(() -> prefetch(startDescriptor, listener)));
        }
        return pair;
    }

    @Override
    public final PluginResponseStreams fetchPlayerResponseAsync(PlaybackStartDescriptor startDescriptor, String videoId, PlaybackListener listener, boolean isSample) {
        boolean live = startDescriptor.videoData.live;
        if (live && live) {
            OfflinePlayerStreamFactory offlineStreamFactory = new OfflinePlayerStreamFactory(this, startDescriptor);
            CachingProvider startControllerHolder = (CachingProvider) this.startControllerProvider;
            // The watch-next observable is created before the flag check, so both the flagged and
            // unflagged live paths return this same observable under WatchNextStream.class.
            bvkf watchNextStream = ((StartController) (startControllerHolder.isUnscoped ? startControllerHolder.provider.get() : startControllerHolder.cached)).startObservable(startDescriptor);
            FlagReader flagReader = this.components.playbackFlags;
            if (flagReader.version + 168 >= 0) {
                boolean initialized = FlagState.INSTANCE.initialized;
            }
            boolean initialized = FlagState.INSTANCE.initialized;
            ConfigSource configSource = flagReader.configSource;
            if (configSource != null) {
                ExperimentConfig flagMap = configSource.getConfig().flagMap;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flagMap.getClass();
                // Same flag, 45674825, and the same on-condition as the live branch of
                // fetchPlayerResponseSync, read from playbackFlags' configSource.
                ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45674825L);
                if (flagValue == null) {
                    flagValue = null;
                }
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    bvkf playerStream;
                    if (TextUtils.isEmpty(startDescriptor.videoData.videoId)) {
                        // Derive the player response from the offline watch next response
                        WatchNextFilter watchNextFilter = new WatchNextFilter();
                        bvzp filtered = new bvzp(watchNextStream, watchNextFilter);
                        Scheduler3 filterHook = ErrorReporter6.l;
                        bvzl firstElement = new bvzl(filtered, null);
                        Scheduler3 firstElementHook = ErrorReporter6.o;
                        WatchNextToPlayerMapper mapper = new WatchNextToPlayerMapper(this, startDescriptor);
                        bwev mapped = new bwev(firstElement, mapper);
                        Scheduler3 mapHook = ErrorReporter6.o;
                        bwgb mappedObservable = new bwgb(mapped);
                        Scheduler3 observableHook = ErrorReporter6.l;
                        OfflinePlayerFallback fallback = new OfflinePlayerFallback(offlineStreamFactory);
                        playerStream = new bwax(mappedObservable, fallback);
                        Scheduler3 fallbackHook = ErrorReporter6.l;
                    } else {
                        // A non-empty videoId skips the watch-next mapping: the offline player
                        // task is queued directly and its ResultFuture is exposed as a stream, the
                        // same work the flag-off path below does.
                        PlaybackSourceRouter router = offlineStreamFactory.router;
                        PlaybackStartDescriptor factoryDescriptor = offlineStreamFactory.descriptor;
                        CachingProvider offlineManagerHolder = (CachingProvider) router.offlineManagerProvider;
                        OfflineManager offlineManager = (OfflineManager) (offlineManagerHolder.isUnscoped ? offlineManagerHolder.provider.get() : offlineManagerHolder.cached);
                        ResultFuture offlineResult = new ResultFuture(SettableFuture.create());
                        offlineManager.executor.execute(TaskWrapper.wrap(new OfflinePlayerResponseTask(offlineManager, offlineResult, factoryDescriptor)));
                        ListenableFutureSource offlineSource = new ListenableFutureSource(offlineResult);
                        bwea fromSource = new bwea(offlineSource);
                        Scheduler3 callableHook = ErrorReporter6.o;
                        bwgb sourceObservable = new bwgb(fromSource);
                        Scheduler3 observableHook = ErrorReporter6.l;
                        playerStream = sourceObservable;
                    }
                    CachingProvider playbackHelperHolder = (CachingProvider) this.playbackHelperProvider;
                    PlaybackHelper playbackHelper = (PlaybackHelper) (playbackHelperHolder.isUnscoped ? playbackHelperHolder.provider.get() : playbackHelperHolder.cached);
                    PluginResponseStreamsBuilder builder = new PluginResponseStreamsBuilder();
                    Runnable emptyAction = bvnb.b;
                    builder.disposable = new bvle(emptyAction);
                    // Two keys only, so ImmutableMap.of builds the map without duplicates. The
                    // disposable is set before the map, and both are read by build().
                    builder.streams = ImmutableMap.of(PlayerStream.class, playerStream, WatchNextStream.class, watchNextStream);
                    return builder.build();
                }
            }
            // Flag off or no configSource: the offline player task is used whatever the videoId,
            // and watch next stays the start controller's observable.
            CachingProvider playbackHelperHolder = (CachingProvider) this.playbackHelperProvider;
            PlaybackHelper playbackHelper = (PlaybackHelper) (playbackHelperHolder.isUnscoped ? playbackHelperHolder.provider.get() : playbackHelperHolder.cached);
            PlaybackSourceRouter router = offlineStreamFactory.router;
            PlaybackStartDescriptor factoryDescriptor = offlineStreamFactory.descriptor;
            CachingProvider offlineManagerHolder = (CachingProvider) router.offlineManagerProvider;
            OfflineManager offlineManager = (OfflineManager) (offlineManagerHolder.isUnscoped ? offlineManagerHolder.provider.get() : offlineManagerHolder.cached);
            ResultFuture offlineResult = new ResultFuture(SettableFuture.create());
            offlineManager.executor.execute(TaskWrapper.wrap(new OfflinePlayerResponseTask(offlineManager, offlineResult, factoryDescriptor)));
            ListenableFutureSource offlineSource = new ListenableFutureSource(offlineResult);
            bwea fromSource = new bwea(offlineSource);
            Scheduler3 callableHook = ErrorReporter6.o;
            bwgb playerObservable = new bwgb(fromSource);
            // Keys sit at even indices and values at odd ones, so ImmutableMap.of receives
            // PlayerStream.class, its observable, WatchNextStream.class, then its observable.
            Object[] streams = new Object[4];
            streams[1] = playerObservable;
            Scheduler3 observableHook = ErrorReporter6.l;
            PluginResponseStreamsBuilder builder = new PluginResponseStreamsBuilder();
            Runnable emptyAction = bvnb.b;
            builder.disposable = new bvle(emptyAction);
            streams[0] = PlayerStream.class;
            streams[2] = WatchNextStream.class;
            streams[3] = watchNextStream;
            builder.streams = ImmutableMap.of(streams[0], streams[1], streams[2], streams[3]);
            return builder.build();
        }
        if (isEligibleForPlayback(startDescriptor)) {
            // Eligible starts reuse the online requester's streams and turn the first
            // PlayerResponseModel and the first WatchNextResponseModel into futures, so they can
            // be raced against offline sources like the synchronous path does.
            PluginResponseStreams onlineStreams = onlineRequester.fetchPlayerResponseAsync(startDescriptor, videoId, listener, isSample);
            bvkf playerStream = onlineStreams.getStream(PlayerStream.class);
            bvmp playerFilter = new bvmp(PlayerResponseModel.class);
            bwaq playerResponses = new bwaq(playerStream, playerFilter);
            Scheduler3 playerFilterHook = ErrorReporter6.l;
            bvzl firstPlayerResponse = new bvzl(playerResponses, null);
            Scheduler3 playerElementHook = ErrorReporter6.o;
            ObservedFuture playerFuture = new ObservedFuture();
            FutureSettingObserver playerObserver = new FutureSettingObserver(playerFuture);
            bvlt playerSubscribeHook = ErrorReporter6.u;
            try {
                // Subscription happens now, inside this call, rather than when the returned
                // streams are subscribed. A NullPointerException passes through; other failures
                // are rethrown by throwIfFatal when fatal, otherwise wrapped in a
                // NullPointerException without being reported to ErrorReporter6.
                firstPlayerResponse.a.i(new bvzk(playerObserver, firstPlayerResponse.b));
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(ex);
                throw wrapped;
            }
            bvkf watchNextStream = onlineStreams.getStream(WatchNextStream.class);
            bvmp watchNextFilter = new bvmp(WatchNextResponseModel.class);
            bwaq watchNextResponses = new bwaq(watchNextStream, watchNextFilter);
            Scheduler3 watchNextFilterHook = ErrorReporter6.l;
            bvzl firstWatchNextResponse = new bvzl(watchNextResponses, null);
            Scheduler3 watchNextElementHook = ErrorReporter6.o;
            ObservedFuture watchNextObserved = new ObservedFuture();
            FutureSettingObserver watchNextObserver = new FutureSettingObserver(watchNextObserved);
            bvlt watchNextSubscribeHook = ErrorReporter6.u;
            try {
                // Same immediate subscription and error handling as for the player stream, here
                // filling watchNextObserved with the first WatchNextResponseModel.
                firstWatchNextResponse.a.i(new bvzk(watchNextObserver, firstWatchNextResponse.b));
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(ex);
                throw wrapped;
            }
            // Wrapping happens before the player race is built, because the fallback lambda on the
            // next line captures the wrapped future.
            ListenableFuture watchNextFuture = wrapWithOfflineCheck(startDescriptor, watchNextObserved);
            ListenableFuture playerResult = fetchWithOfflineFallback(startDescriptor, videoId, new ObservedFutureSupplier(playerFuture), () -> loadWatchNext(startDescriptor, watchNextFuture));
            // The builder is seeded with onlineStreams; its streams map is then set to the newly
            // built one.
            PluginResponseStreamsBuilder builder = new PluginResponseStreamsBuilder(onlineStreams);
            ImmutableMap.Builder streamsBuilder = ImmutableMap.builderWithExpectedSize(4);
            ListenableFutureSource playerSource = new ListenableFutureSource(playerResult);
            bwea playerCallable = new bwea(playerSource);
            Scheduler3 playerCallableHook = ErrorReporter6.o;
            bwgb playerObservable = new bwgb(playerCallable);
            Scheduler3 playerObservableHook = ErrorReporter6.l;
            streamsBuilder.put(PlayerStream.class, playerObservable);
            // Whether watch next also carries the online stream depends on flag 45398903, read
            // from the experimentFlags of streamFlags' config. That config read blocks in the same
            // way as the other config reads when nothing is cached.
            FlagReader flagReader = this.components.streamFlags;
            if (flagReader.version + 18 >= 0) {
                boolean initialized = FlagState.INSTANCE.initialized;
            }
            boolean initialized = FlagState.INSTANCE.initialized;
            FlagConfigHolder configHolder = flagReader.configHolder;
            watchNext: {
                if (configHolder != null) {
                    MediaClientConfig config;
                    if (configHolder.cachedConfig == null) {
                        bvkf configObservable = configHolder.configObservable;
                        Object defaultConfig = MediaClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver firstObserver = new FirstValueObserver();
                        try {
                            bvlt subscribeHook = ErrorReporter6.t;
                            configObservable.e(firstObserver);
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            ErrorReporter6.onError(ex);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(ex);
                            throw wrapped;
                        }
                        Object firstValue = firstObserver.blockingGet();
                        config = (MediaClientConfig) (firstValue != null ? firstValue : defaultConfig);
                    } else {
                        config = configHolder.cachedConfig;
                    }
                    ExperimentConfig flagMap = config.experimentFlags;
                    if (flagMap == null) {
                        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    flagMap.getClass();
                    ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45398903L);
                    if (flagValue == null) {
                        flagValue = null;
                    }
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        // Emit the wrapped watch next response, then the online ones
                        ListenableFutureSource watchNextSource = new ListenableFutureSource(watchNextFuture);
                        bwea watchNextCallable = new bwea(watchNextSource);
                        Scheduler3 watchNextCallableHook = ErrorReporter6.o;
                        bwgb watchNextObservable = new bwgb(watchNextCallable);
                        // sources[0] holds the wrapped watch-next future and sources[1] the online
                        // stream filtered to WatchNextResponseModel, in that order.
                        Object[] sources = new Object[2];
                        sources[0] = watchNextObservable;
                        Scheduler3 watchNextObservableHook = ErrorReporter6.l;
                        bvkf onlineWatchNextStream = onlineStreams.getStream(WatchNextStream.class);
                        bvmp onlineWatchNextFilter = new bvmp(WatchNextResponseModel.class);
                        bwaq onlineWatchNextResponses = new bwaq(onlineWatchNextStream, onlineWatchNextFilter);
                        Scheduler3 onlineFilterHook = ErrorReporter6.l;
                        sources[1] = new bwce(onlineWatchNextResponses);
                        Scheduler3 ignoreElementsHook = ErrorReporter6.l;
                        // Both entries must be non-null; a null one throws NullPointerException
                        // with a message built from its index.
                        for (int i = 0; i < 2; i++) {
                            if (sources[i] == null) {
                                throw new NullPointerException(a.b(i, "at index "));
                            }
                        }
                        bapi sourceList = new bapi(sources, 2);
                        IterableObservable fromIterable = new IterableObservable(sourceList);
                        Scheduler3 iterableHook = ErrorReporter6.l;
                        int prefetch = Observable2.BUFFER_SIZE;
                        bvnd.a(prefetch, "prefetch is null");
                        bvyk concatenated = new bvyk(fromIterable, bvnb.a, prefetch, 3);
                        Scheduler3 concatHook = ErrorReporter6.l;
                        streamsBuilder.put(WatchNextStream.class, concatenated);
                        break watchNext;
                    }
                }
                // Flag off, absent or not Boolean true, or configHolder null: watch next is only
                // the wrapped future's single result.
                ListenableFutureSource watchNextSource = new ListenableFutureSource(watchNextFuture);
                bwea watchNextCallable = new bwea(watchNextSource);
                Scheduler3 watchNextCallableHook = ErrorReporter6.o;
                bwgb watchNextObservable = new bwgb(watchNextCallable);
                Scheduler3 watchNextObservableHook = ErrorReporter6.l;
                streamsBuilder.put(WatchNextStream.class, watchNextObservable);
            }
            // A repeated key makes buildOrThrow throw. Exactly one entry per key is added in this
            // method.
            ImmutableMap streamMap = streamsBuilder.buildOrThrow();
            builder.streams = streamMap;
            return builder.build();
        }
        // Starts that are neither live nor eligible are resolved by PlaybackHelper with the stream
        // loaders; prefetch supplies watch next only when resolvePlayback returns none.
        Pair resolved = PlaybackHelper.resolvePlayback(startDescriptor, listener, configStore, videoId, new StreamPlayerLoader(this, isSample), new StreamWatchNextLoader(this), isSample, this.scheduler).pair;
        ListenableFuture first = (ListenableFuture) resolved.first;
        ListenableFuture watchNext = (ListenableFuture) ((com.google.common.base.Optional) resolved.second).or(() -> prefetch(startDescriptor, listener));
        CachingProvider playbackHelperHolder = (CachingProvider) this.playbackHelperProvider;
        PlaybackHelper playbackHelper = (PlaybackHelper) (playbackHelperHolder.isUnscoped ? playbackHelperHolder.provider.get() : playbackHelperHolder.cached);
        ListenableFutureSource playerSource = new ListenableFutureSource(first);
        bwea playerCallable = new bwea(playerSource);
        Scheduler3 playerCallableHook = ErrorReporter6.o;
        bwgb playerObservable = new bwgb(playerCallable);
        // Same even-key, odd-value layout as the live path, so PlayerStream.class maps to the
        // player observable and WatchNextStream.class to the watch-next observable.
        Object[] streams = new Object[4];
        streams[1] = playerObservable;
        Scheduler3 playerObservableHook = ErrorReporter6.l;
        ListenableFutureSource watchNextSource = new ListenableFutureSource(watchNext);
        bwea watchNextCallable = new bwea(watchNextSource);
        Scheduler3 watchNextCallableHook = ErrorReporter6.o;
        streams[3] = new bwgb(watchNextCallable);
        Scheduler3 watchNextObservableHook = ErrorReporter6.l;
        PluginResponseStreamsBuilder builder = new PluginResponseStreamsBuilder();
        Runnable emptyAction = bvnb.b;
        builder.disposable = new bvle(emptyAction);
        streams[0] = PlayerStream.class;
        streams[2] = WatchNextStream.class;
        builder.streams = ImmutableMap.of(streams[0], streams[1], streams[2], streams[3]);
        return builder.build();
    }

    @Override
    public final ListenableFuture fetchWithIndex(PlaybackStartDescriptor startDescriptor, String videoId, int index, PlayerRequestOptions options, PlaybackListener listener) {
        PlaybackStartSettingsProto videoData = startDescriptor.videoData;
        int mode = PlaybackModeUtil.forNumber(videoData.playbackMode);
        if (mode == 0) {
            mode = 1;
        }
        ListenableFuture future;
        if (!videoData.live && mode != 5) {
            fallback: {
                if (mode == 4) {
                    CachingProvider offlineStateHolder = (CachingProvider) this.offlineStateProvider;
                    if (((OfflineStateResolver) (offlineStateHolder.isUnscoped ? offlineStateHolder.provider.get() : offlineStateHolder.cached)).getOfflineState() != 2) {
                        CachingProvider offlineManagerHolder = (CachingProvider) this.offlineManagerProvider;
                        OfflineManager offlineManager = (OfflineManager) (offlineManagerHolder.isUnscoped ? offlineManagerHolder.provider.get() : offlineManagerHolder.cached);
                        ResultFuture offlineResult = new ResultFuture(SettableFuture.create());
                        offlineManager.executor.execute(TaskWrapper.wrap(new OfflinePlayerResponseTask(offlineManager, offlineResult, startDescriptor)));
                        return offlineResult;
                    }
                } else if (mode == 3) {
                    // Leaving the labelled block skips the online-only return and lands on the
                    // race, so mode 3 never calls clearOfflinePlaybackIfEnabled.
                    break fallback;
                }
                if (!clearOfflinePlaybackIfEnabled()) {
                    PlaybackCache playerRequester = this.onlineRequester.playerRequester;
                    // prepare runs with the same descriptor and index before fetchPlayerResponse,
                    // in both the online-only path here and the race below.
                    playerRequester.prepare(startDescriptor, index);
                    return playerRequester.fetchPlayerResponse(startDescriptor, videoId, index, options, null, true, listener);
                }
            }
            // Unlike fetchWithOfflineFallback, the offline side here is the offline manager's task
            // itself, and it is queued before the online request starts.
            CachingProvider offlineManagerHolder = (CachingProvider) this.offlineManagerProvider;
            OfflineManager offlineManager = (OfflineManager) (offlineManagerHolder.isUnscoped ? offlineManagerHolder.provider.get() : offlineManagerHolder.cached);
            ResultFuture offlineResult = new ResultFuture(SettableFuture.create());
            offlineManager.executor.execute(TaskWrapper.wrap(new OfflinePlayerResponseTask(offlineManager, offlineResult, startDescriptor)));
            SourceTagFunction offlineTag = new SourceTagFunction(2);
            ThreadLocal traceStateSupplier = TraceRegistry.current;
            TraceState offlineTraceState = (TraceState) traceStateSupplier.get();
            TraceSpan offlineCurrentTrace = offlineTraceState.currentSpan;
            TraceSpan offlineTrace = offlineCurrentTrace == null || offlineCurrentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(offlineTraceState) : offlineCurrentTrace;
            ContextPropagatingCallback tracedOfflineTag = new ContextPropagatingCallback(offlineTrace, offlineTag);
            Executor directExecutor = MoreExecutors.directExecutor();
            int transformMarker = 0;
            bbff taggedOffline = new bbff(offlineResult, tracedOfflineTag);
            // taggedOffline is added as a listener on offlineResult's delegate, so the tag-2
            // wrapper is driven by that future's completion on the direct executor.
            offlineResult.delegate.addListener(taggedOffline, directExecutor);
            PlaybackCache playerRequester = this.onlineRequester.playerRequester;
            playerRequester.prepare(startDescriptor, index);
            ListenableFuture onlineFuture = playerRequester.fetchPlayerResponse(startDescriptor, videoId, index, options, null, true, listener);
            SourceTagFunction onlineTag = new SourceTagFunction(1);
            TraceState onlineTraceState = (TraceState) traceStateSupplier.get();
            TraceSpan onlineCurrentTrace = onlineTraceState.currentSpan;
            TraceSpan onlineTrace = onlineCurrentTrace == null || onlineCurrentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(onlineTraceState) : onlineCurrentTrace;
            ContextPropagatingCallback tracedOnlineTag = new ContextPropagatingCallback(onlineTrace, onlineTag);
            ListenableFuture taggedOnline = Futures.transform(onlineFuture, tracedOnlineTag, directExecutor);
            CachingProvider fallbackCombinerHolder = (CachingProvider) this.fallbackCombinerProvider;
            FallbackFutureCombiner combiner = (FallbackFutureCombiner) (fallbackCombinerHolder.isUnscoped ? fallbackCombinerHolder.provider.get() : fallbackCombinerHolder.cached);
            // The timeout is chosen exactly as in fetchWithOfflineFallback: an Integer override
            // from the descriptor, else offlinePlayerConfig's timeoutMs when bit 0x20000 is set,
            // else 1000.
            Optional timeoutOverride = startDescriptor.getIndexIfPresent();
            DefaultTimeoutSupplier timeoutSupplier = new DefaultTimeoutSupplier(this);
            Object timeout;
            if (true != timeoutOverride.isPresent()) {
                FlagConfigHolder configHolder = timeoutSupplier.router.configStore;
                MediaClientConfig config;
                if (configHolder.cachedConfig == null) {
                    bvkf configObservable = configHolder.configObservable;
                    Object defaultConfig = MediaClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver firstObserver = new FirstValueObserver();
                    try {
                        bvlt subscribeHook = ErrorReporter6.t;
                        configObservable.e(firstObserver);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(ex);
                        throw wrapped;
                    }
                    Object firstValue = firstObserver.blockingGet();
                    config = (MediaClientConfig) (firstValue != null ? firstValue : defaultConfig);
                } else {
                    config = configHolder.cachedConfig;
                }
                OfflinePlayerConfig playerConfig = config.offlinePlayerConfig;
                if (playerConfig == null) {
                    playerConfig = OfflinePlayerConfig.DEFAULT_INSTANCE;
                }
                timeout = (int) ((playerConfig.bitField0_ & 0x20000) != 0 ? playerConfig.timeoutMs : 1000L);
            } else {
                timeout = timeoutOverride.get();
            }
            long timeoutMs = ((Integer) timeout).intValue();
            ImmutableSet ignoredExceptions = ImmutableSet.of(TrafficException.class, NullPointerException.class, OfflineVideoException.class, OfflineStreamException.class, FallbackException.class,
                    SQLiteException.class, new Class[0]);
            ListeningScheduledExecutorService executor = this.scheduler;
            CachingProvider eventSinkHolder = (CachingProvider) this.offlineEventSinkProvider;
            OfflineEventSink eventSink = (OfflineEventSink) (eventSinkHolder.isUnscoped ? eventSinkHolder.provider.get() : eventSinkHolder.cached);
            PlayerFallbackEvent fallbackEvent = new PlayerFallbackEvent();
            // The same combine, log and unwrap sequence as the player race in
            // fetchWithOfflineFallback, with the offline task's tagged future as the fallback.
            ListenableFuture combined = combiner.applyFallbackWithTimeout(taggedOnline, taggedOffline, timeoutMs, executor, ignoredExceptions);
            FallbackSuccessCallback fallbackLogger = new FallbackSuccessCallback(fallbackEvent, eventSink, videoId, 2, taggedOffline, directExecutor);
            Futures.addCallback(combined, fallbackLogger, directExecutor);
            FallbackResultUnwrapper unwrapper = new FallbackResultUnwrapper();
            ListenableFuture unwrapped = Futures.transform(combined, unwrapper, directExecutor);
            future = unwrapped;
        } else {
            // Live starts and mode 5 never reach the online requester through this method.
            CachingProvider offlineManagerHolder = (CachingProvider) this.offlineManagerProvider;
            OfflineManager offlineManager = (OfflineManager) (offlineManagerHolder.isUnscoped ? offlineManagerHolder.provider.get() : offlineManagerHolder.cached);
            ResultFuture offlineResult = new ResultFuture(SettableFuture.create());
            offlineManager.executor.execute(TaskWrapper.wrap(new OfflinePlayerResponseTask(offlineManager, offlineResult, startDescriptor)));
            future = offlineResult;
        }
        return future;
    }

    @Override
    public final ListenableFuture prefetch(PlaybackStartDescriptor startDescriptor, PlaybackListener listener) {
        ListenableFuture future;
        if (startDescriptor.videoData.live) {
            CachingProvider startControllerHolder = (CachingProvider) this.startControllerProvider;
            future = ((StartController) (startControllerHolder.isUnscoped ? startControllerHolder.provider.get() : startControllerHolder.cached)).startFuture(startDescriptor, true);
        } else {
            PlaybackRequesterImpl requester = this.onlineRequester;
            // A null listener yields a null logging context rather than a NullPointerException.
            LoggingContext loggingContext = listener != null ? listener.getLoggingContext() : null;
            CachedRequestLoader watchNextLoader = requester.watchNextLoader;
            ServiceFuture serviceFuture = ServiceFuture.create();
            // The request fills serviceFuture, and that future is what gets wrapped, so the
            // offline race applies to the watch-next loader's result.
            watchNextLoader.request(startDescriptor, serviceFuture, loggingContext);
            future = wrapWithOfflineCheck(startDescriptor, serviceFuture);
        }
        return future;
    }

    @Override
    public final ListenableFuture fetchByVideoId(String videoId, PlaybackStartDescriptor startDescriptor, PlaybackListener listener, boolean isSample) {
        VideoPlayerLoader loader = new VideoPlayerLoader(this, isSample);
        VideoWatchNextLoader streamHandler = new VideoWatchNextLoader(this, startDescriptor, listener);
        return (ListenableFuture) PlaybackHelper.resolvePlayback(startDescriptor, listener, configStore, videoId, loader, streamHandler, isSample, scheduler).pair.first;
    }

    /**
     * Produces an offline player response. With no videoId it waits on the given watch-next future
     * and maps it through WatchNextToPlayerFunction on the scheduler; with a videoId it ignores
     * that future and queues the offline player task.
     */
    public final ListenableFuture loadWatchNext(PlaybackStartDescriptor startDescriptor, ListenableFuture future) {
        ListenableFuture result;
        if (TextUtils.isEmpty(startDescriptor.videoData.videoId)) {
            FlagReader flagReader = components.watchNextFlags;
            if (flagReader.version + 241 >= 0) {
                boolean initialized = FlagState.INSTANCE.initialized;
            }
            boolean initialized = FlagState.INSTANCE.initialized;
            ConfigSource configSource = flagReader.configSource;
            if (configSource != null) {
                ExperimentConfig flagMap = configSource.getConfig().flagMap;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flagMap.getClass();
                // Flag 45849907 from watchNextFlags controls the wrap below, and it counts only
                // when present with valueCase 1 and value Boolean true.
                ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45849907L);
                if (flagValue == null) {
                    flagValue = null;
                }
                // The wrap is applied only while future is still pending, so cancelling the mapped
                // result cannot cancel a watch-next future that callers of fetchPlayerResponseSync
                // also hold.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && !future.isDone()) {
                    // Keep cancellation of the derived future from reaching the source
                    future = Futures.nonCancellationPropagating(future);
                }
            }
            WatchNextToPlayerFunction toPlayer = new WatchNextToPlayerFunction(this, startDescriptor);
            long traceFlags = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan currentTrace = traceState.currentSpan;
            TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
            ContextCallable3 tracedToPlayer = new ContextCallable3(trace, toPlayer);
            Executor executor = this.scheduler;
            int transformMarker = 0;
            // transformAsync runs the mapping on the scheduler rather than the direct executor
            // used for tagging, so the conversion does not run on the thread that completes the
            // watch-next future.
            ListenableFuture transform = Futures.transformAsync(future, tracedToPlayer, executor);
            result = transform;
        } else {
            CachingProvider offlineManagerHolder = (CachingProvider) this.offlineManagerProvider;
            OfflineManager offlineManager = (OfflineManager) (offlineManagerHolder.isUnscoped ? offlineManagerHolder.provider.get() : offlineManagerHolder.cached);
            ResultFuture offlineResult = new ResultFuture(SettableFuture.create());
            // result is assigned before the task is queued, so the returned future is the same
            // ResultFuture the task is given to complete.
            result = offlineResult;
            offlineManager.executor.execute(TaskWrapper.wrap(new OfflinePlayerResponseTask(offlineManager, offlineResult, startDescriptor)));
        }
        return result;
    }

    /**
     * Reads videoId, descriptor and listener from the request and routes them like fetchWithIndex.
     * Non-offline starts always go through fetchWithOfflineFallback, where the mode 3 check and
     * clearOfflinePlaybackIfEnabled choose between a race and the online supplier alone.
     */
    public final ListenableFuture fetchFromRequest(PlaybackRequest request, boolean isSample) {
        String videoId = request.getVideoId();
        PlaybackStartDescriptor startDescriptor = request.getDescriptor();
        PlaybackListener listener = request.getListener();
        PlaybackStartSettingsProto videoData = startDescriptor.videoData;
        int mode = PlaybackModeUtil.forNumber(videoData.playbackMode);
        if (mode == 0) {
            mode = 1;
        }
        ListenableFuture future;
        ResultFuture offlineResult;
        if (!videoData.live && mode != 5) {
            // Mode 4 with an offline state other than 2 returns the offline task alone; mode 4
            // with state 2 falls through to fetchWithOfflineFallback like any other mode.
            if (mode == 4) {
                CachingProvider offlineStateHolder = (CachingProvider) this.offlineStateProvider;
                if (((OfflineStateResolver) (offlineStateHolder.isUnscoped ? offlineStateHolder.provider.get() : offlineStateHolder.cached)).getOfflineState() != 2) {
                    CachingProvider offlineManagerHolder = (CachingProvider) this.offlineManagerProvider;
                    OfflineManager offlineManager = (OfflineManager) (offlineManagerHolder.isUnscoped ? offlineManagerHolder.provider.get() : offlineManagerHolder.cached);
                    offlineResult = new ResultFuture(SettableFuture.create());
                    future = offlineResult;
                    offlineManager.executor.execute(TaskWrapper.wrap(new OfflinePlayerResponseTask(offlineManager, offlineResult, startDescriptor)));
                    return future;
                }
            }
            // OnlinePlayerSupplier runs only when fetchWithOfflineFallback calls it, and
            // WatchNextPlayerSupplier only in the race, so no offline work starts for a plain
            // online start.
            future = fetchWithOfflineFallback(startDescriptor, videoId, new OnlinePlayerSupplier(this, startDescriptor, videoId, listener, isSample), new WatchNextPlayerSupplier(this, startDescriptor));
        } else {
            // Live starts and mode 5 take the offline player task alone, as in fetchWithIndex.
            CachingProvider offlineManagerHolder = (CachingProvider) this.offlineManagerProvider;
            OfflineManager offlineManager = (OfflineManager) (offlineManagerHolder.isUnscoped ? offlineManagerHolder.provider.get() : offlineManagerHolder.cached);
            offlineResult = new ResultFuture(SettableFuture.create());
            future = offlineResult;
            offlineManager.executor.execute(TaskWrapper.wrap(new OfflinePlayerResponseTask(offlineManager, offlineResult, startDescriptor)));
        }
        return future;
    }
}
