/*
 * Serves player responses and watch-next responses for a playback start, as futures or as response
 * streams keyed by request class. fetchPlayerResponseSync and fetchByVideoId hand function objects
 * bound to this requester to PlaybackHelper.startRequests. When no watch-next future comes back,
 * fetchPlayerResponseSync loads watch next through fallbackHandler into a ServiceFuture.
 * fetchPlayerResponseAsync either rebuilds streams from early-fetched or fresh response streams
 * or, when the response is cached or already pending, falls back to startRequests. The
 * PendingRequestTracker is shared state: the async path reads its pending pair, and
 * resumeOrRequestPlayback claims it. Experiment flags read from playerSettings and playbackHelper
 * choose between paths.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import com.google.common.util.concurrent.Uninterruptibles;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.Pair;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.android.libraries.youtube.player.net.OnlinePlaybackRequester$$ExternalSyntheticLambda15;
import com.google.android.libraries.youtube.player.net.OnlinePlaybackRequester$$ExternalSyntheticLambda17;
import com.google.android.libraries.youtube.player.net.OnlinePlaybackRequester$$ExternalSyntheticLambda9;
import com.google.apps.tiktok.tracing.TracePropagation$$ExternalSyntheticLambda17;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.base.Optional;
import com.google.common.base.Function;
import com.google.protobuf.ByteString;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.Internal;

public final class PlaybackRequesterImpl
        implements PlaybackDataRequester {
    /**
     * The PlaybackCache: its responseCache LRU and cacheKeyFactory decide the cached branch of
     * fetchPlayerResponseAsync, and it also serves fetchWithIndex and resumeOrRequestPlayback.
     */
    public final PlaybackCache playbackLoader;
    public final ResponseCache2 responseCache;
    /**
     * Loads watch next into a caller-created ServiceFuture; used by prefetch, by the sync path
     * when startRequests returns no second future, and by the flagged service path in
     * fetchPlayerResponseAsync.
     */
    public final WatchNextLoader fallbackHandler;
    public final RequestFactory playerRequestFactory;
    /**
     * Opens the response streams used by createWatchNextStream.
     */
    public final StreamSessionFactory sessionFactory;
    /**
     * Holds streams fetched ahead of time, keyed by watch-next token with an expiry time;
     * consulted only by fetchPlayerResponseAsync.
     */
    private final EarlyFetchCache earlyFetchCache;
    private final PlaybackHelper playbackStarter;
    public final ConfigHolder playerConfig;
    /**
     * Handed to every PlaybackHelper.startRequests call as the executor for the request work.
     */
    public final Executor executor;
    public final AppComponents playerSettings;
    /**
     * Its pending AtomicReference holds a kotlin.Pair of video id and future, or null.
     * fetchPlayerResponseAsync only reads it, while resumeOrRequestPlayback takes it with
     * compareAndSet.
     */
    private final PendingRequestTracker pendingRequestTracker;

    public PlaybackRequesterImpl(
            PlaybackCache cache,
            ResponseCache2 cache2,
            WatchNextLoader fallbackHandler,
            RequestFactory requestFactory,
            StreamSessionFactory streamSessionFactory,
            EarlyFetchCache earlyFetchCache,
            PlaybackHelper playbackStarter,
            ConfigHolder config,
            AppComponents settings,
            PendingRequestTracker tracker,
            Executor executor) {
        this.playbackLoader = cache;
        this.responseCache = cache2;
        this.fallbackHandler = fallbackHandler;
        this.playerRequestFactory = requestFactory;
        this.sessionFactory = streamSessionFactory;
        this.earlyFetchCache = earlyFetchCache;
        this.playbackStarter = playbackStarter;
        this.playerConfig = config;
        this.executor = executor;
        this.playerSettings = settings;
        this.pendingRequestTracker = tracker;
    }

    /**
     * Returns a Pair of the player-response future and a watch-next future. Both come from
     * startRequests unless its Optional second future is absent, in which case watch next is
     * loaded here.
     */
    @Override
    public final Pair fetchPlayerResponseSync(
            PlaybackStartDescriptor startData,
            String watchNextToken,
            PlaybackStateValue options,
            boolean playerResponseRequired) {
        TracedRequestFunction playerRequestFunction = new TracedRequestFunction(this, options);
        TracedFutureUnwrapper tracedRequestFunction = new TracedFutureUnwrapper(playerRequestFunction);
        PlaybackServiceStarter playerStarterFunction = new PlaybackServiceStarter(this);
        Executor executor = this.executor;
        Pair requests = PlaybackHelper.startRequests(startData, options, playerConfig, watchNextToken,
                tracedRequestFunction, playerStarterFunction, playerResponseRequired, executor).futures;
        ListenableFuture playerResponseFuture = (ListenableFuture) requests.first;
        ListenableFuture serviceStartFuture;
        // startRequests reports through an Optional whether it started the watch-next side itself.
        if (((Optional) requests.second).isPresent()) {
            serviceStartFuture = (ListenableFuture) ((Optional) requests.second).get();
        } else {
            WatchNextLoader fallbackHandler = this.fallbackHandler;
            // Passes the still-running player future. attachPlayerResponse adds the response to
            // the start data only if that future has already finished and its flag is on;
            // otherwise the start data goes to the loader unchanged.
            PlaybackStartDescriptor enrichedStartData = attachPlayerResponse(startData, (ListenableFuture) requests.first);
            // Options may be null on this path, and a null options gives a null latency logger.
            LatencyActionLogger latencyActionLogger = options != null ? options.getDescriptor() : null;
            ServiceFuture serviceFuture = ServiceFuture.create();
            fallbackHandler.load(enrichedStartData, serviceFuture, latencyActionLogger);
            serviceStartFuture = serviceFuture;
        }
        return Pair.create(playerResponseFuture, serviceStartFuture);
    }

    /**
     * Produces ResponseStreams with one stream for PlayerRequest and one for WatchNextRequest.
     * When the response is in the LRU, or a request for the same video is pending, control leaves
     * the labelled block and both streams are wrapped futures from startRequests. Otherwise
     * streams come from the early-fetch cache or a fresh factory call, are split by response type
     * and rewired according to three flags. Unlike the sync path, options must be non-null here,
     * because options.getDescriptor() is called without a check.
     */
    @Override
    public final ResponseStreams fetchPlayerResponseAsync(
            PlaybackStartDescriptor startData,
            String watchNextToken,
            PlaybackStateValue options,
            boolean playerResponseRequired) {
        PlaybackCache playbackCache = this.playbackLoader;
        LruCache responseLru = playbackCache.responseCache;
        // Breaking out of this block means the response is cached or already pending.
        cachedOrPending: {
            // A cache lookup happens only when the PlaybackCache has an LRU and the start data
            // carries a non-empty video id.
            if (responseLru != null && !TextUtils.isEmpty(startData.a.d)) {
                ByteString serializedParams = startData.a.j;
                int size = serializedParams.size();
                if (size == 0) {
                    byte[] emptyBytes = Internal.EMPTY_BYTE_ARRAY;
                } else {
                    serializedParams.copyTo(new byte[size], 0, 0, size);
                }
                // The key is built by cacheKeyFactory with -1 and null for the optional arguments.
                // Any non-null LRU entry counts as a hit.
                if (responseLru.get(playbackCache.cacheKeyFactory.createKey(startData, -1, null, playbackCache.cacheContext, null, null).key()) != null) {
                    break cachedOrPending;
                }
            }
            PendingRequestTracker tracker = this.pendingRequestTracker;
            String videoId = startData.a.d;
            // Compares the video id with the first element of the tracker's pending pair. A match
            // sends control to the startRequests path below the block, just like a cache hit.
            if (videoId != null) {
                kotlin.Pair currentPending = (kotlin.Pair) tracker.pending.get();
                String pendingVideoId;
                if (currentPending != null) {
                    pendingVideoId = (String) currentPending.getFirst();
                } else {
                    pendingVideoId = null;
                }
                if (pendingVideoId != null && pendingVideoId.equals(videoId)) {
                    break cachedOrPending;
                }
            }
            // Captures this requester, the start data, the options and the token so that fresh
            // streams can be produced later. It is called only when no usable early-fetch entry
            // exists.
            OnlinePlaybackRequester$$ExternalSyntheticLambda17 responseStreamsFactory = new OnlinePlaybackRequester$$ExternalSyntheticLambda17(this,
                    startData, options, watchNextToken);
            long traceTime = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan span = traceState.currentSpan;
            // A null span or NoopTrace.INSTANCE means there is no usable span, so one is derived from the
            // state. The factory then runs under the span active at this call, even when it runs
            // later.
            TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
            Supplier tracedResponseStreamsFactory = new TracePropagation$$ExternalSyntheticLambda17(activeSpan, responseStreamsFactory);
            PlaybackHelper playbackHelper = this.playbackStarter;
            EarlyFetchCache fetchCache = this.earlyFetchCache;
            LatencyActionLogger latencyActionLogger = options.getDescriptor();
            Object streamsObject;
            earlyFetch: {
                // Without a watch-next token there is no early-fetch key, so the factory is called
                // directly.
                if (watchNextToken == null) {
                    streamsObject = tracedResponseStreamsFactory.get();
                } else {
                    LruCache entries = fetchCache.entries;
                    // The entry is removed under the LRU's lock before its checks, so each entry
                    // is consumed at most once, and an expired entry is dropped as well. With an
                    // expiry of 1000 and a clock reading of 999 it is used; at exactly 1000 the
                    // strict comparison fails and fresh streams are built.
                    synchronized (entries) {
                        Pair cacheValue = (Pair) entries.remove(watchNextToken);
                        // Entry holds the early-fetched streams and their expiry time.
                        if (cacheValue != null && cacheValue.first != null && fetchCache.clock.now() < (Long) cacheValue.second) {
                            // On a hit, an EarlyFetchCacheHitEvent is enqueued on the event bus
                            // and also posted through an EventDispatcher wrapped by TaskWrapper;
                            // the hit is logged as a latency action when a logger exists.
                            EventBus eventBus = fetchCache.eventBus;
                            EarlyFetchCacheHitEvent hitEvent = new EarlyFetchCacheHitEvent();
                            Object sender = EventBus.defaultKey;
                            hitEvent.getClass().getSimpleName();
                            try {
                                eventBus.enqueue(hitEvent);
                                eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, sender, hitEvent)), false);
                            } catch (Throwable t) {
                                throw t;
                            }
                            if (latencyActionLogger != null) {
                                latencyActionLogger.logAction(ActionType.PLAYER_EARLY_FETCH_CACHE_HIT);
                            }
                            streamsObject = cacheValue.first;
                            break earlyFetch;
                        }
                    }
                    // Reached on a miss, on an expired entry, or on an entry with no streams.
                    streamsObject = tracedResponseStreamsFactory.get();
                }
            }
            // From here the chosen streams are split. Player responses come from the PlayerRequest
            // stream and watch-next responses from the WatchNextRequest stream, each paired with a
            // bvmp built for its response model class.
            ResponseStreams streams = (ResponseStreams) streamsObject;
            Function playerResponseFunction = new PlaybackRequestFunction(this);
            PlaybackServiceLauncher serviceLauncher = new PlaybackServiceLauncher(this);
            PlaybackLoadFunction loadFunction = new PlaybackLoadFunction(this);
            bvkf playerRequestStream = streams.streamFor(PlayerRequest.class);
            bvmp playerResponseFilter = new bvmp(PlayerResponseModel.class);
            bwaq playerResponses = new bwaq(playerRequestStream, playerResponseFilter);
            Scheduler3 assemblyHook = ErrorReporter6.l;
            // This single over the player responses is shared: the watch-next mapper receives it,
            // and both player-response branches below subscribe to it.
            bvzl playerResponseSingle = new bvzl(playerResponses, null);
            Scheduler3 singleHook = ErrorReporter6.o;
            Runnable emptyAction = bvnb.b;
            bvle emptyDisposable = new bvle(emptyAction);
            // Starts as a bvle around bvnb.b and is overwritten by the callback registered on
            // replayedWatchNext. ResponseStreamsDisposer later receives this same reference.
            AtomicReference disposableRef = new AtomicReference<>(emptyDisposable);
            bvkf watchNextRequestStream = streams.streamFor(WatchNextRequest.class);
            bvmp watchNextFilter = new bvmp(WatchNextResponseModel.class);
            bwaq watchNextResponses = new bwaq(watchNextRequestStream, watchNextFilter);
            Scheduler3 assemblyHook2 = ErrorReporter6.l;
            LatencyActionLogger watchNextLogger = options.getDescriptor();
            // Latency stage marker named "sw_wfb", handed to the watch-next mapper.
            LatencyStageMarker watchNextMarker = new LatencyStageMarker(watchNextLogger, "sw_wfb");
            AtomicReference streamsDisposableRef = disposableRef;
            // The mapper receives the helper, the player-response single, the start data, the
            // options, the load function, the marker and the service launcher, so watch-next
            // handling can involve the player response.
            WatchNextResponseMapper responseMapper = new WatchNextResponseMapper(playbackHelper, playerResponseSingle, startData, options, loadFunction, watchNextMarker, serviceLauncher);
            bwax mappedWatchNext = new bwax(watchNextResponses, responseMapper);
            Scheduler3 assemblyHook3 = ErrorReporter6.l;
            bwbo replayBuffer = bwby.a;
            AtomicReference connectionRef = new AtomicReference<>();
            bwbu replaySource = new bwbu(connectionRef, replayBuffer);
            // Wraps the mapped watch-next stream in bwby with a connection reference of its own.
            // This becomes watchNextStream, which later steps either subscribe to or replace.
            bwby replayedWatchNext = new bwby(replaySource, mappedWatchNext, connectionRef, replayBuffer);
            bvkf watchNextStream = replayedWatchNext;
            Scheduler3 connectableHook = ErrorReporter6.m;
            Objects.requireNonNull(streamsDisposableRef);
            // Stores the disposable reported by replayedWatchNext into the shared reference, so
            // that disposing the returned streams reaches it.
            replayedWatchNext.a(disposable -> streamsDisposableRef.set(disposable));
            Scheduler3 connectableHook2 = ErrorReporter6.m;
            FlagReader watchNextFallbackFlags = playbackHelper.flags.playerFlags;
            if (watchNextFallbackFlags.revision + 53 >= 0) {
                boolean flagsLoaded = FlagState.INSTANCE.loaded;
            }
            boolean flagsLoaded = FlagState.INSTANCE.loaded;
            LoadingConfigSource configHolder = watchNextFallbackFlags.configHolder;
            ListenableFuture watchNextFuture;
            watchNext: {
                // With no config holder the flag counts as off and watch next comes from the
                // stream.
                if (configHolder != null) {
                    PlayerConfigProto playerConfigProto;
                    // When the holder has no cached config, the calling thread subscribes and
                    // blocks for the first config value. PlayerConfigProto.DEFAULT_INSTANCE is
                    // used if that value is null.
                    if (configHolder.config == null) {
                        bvkf configStream = configHolder.configFuture;
                        Object defaultConfig = PlayerConfigProto.DEFAULT_INSTANCE;
                        BlockingObserver firstObserver = new FirstValueObserver();
                        try {
                            bvlt subscribeHook = ErrorReporter6.t;
                            // Subscribing may only throw NullPointerException. Any other throwable
                            // is reported through Exceptions.throwIfFatal and ErrorReporter6.onError, then rethrown wrapped in a
                            // NullPointerException with the original as cause.
                            configStream.e(firstObserver);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            ErrorReporter6.onError(t);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(t);
                            throw npe;
                        }
                        Object firstConfig = firstObserver.blockingGet();
                        playerConfigProto = (PlayerConfigProto) (firstConfig != null ? firstConfig : defaultConfig);
                    } else {
                        playerConfigProto = configHolder.config;
                    }
                    FlagMapProto flagMap = playerConfigProto.flags;
                    if (flagMap == null) {
                        flagMap = FlagMapProto.DEFAULT_INSTANCE;
                    }
                    flagMap.getClass();
                    // A flag counts as on only when present, of value case 1, and true. A missing
                    // entry, or any other case, leaves it off.
                    ExperimentFlag flagValue = (ExperimentFlag) flagMap.values.get(45375607L);
                    if (flagValue == null) {
                        flagValue = null;
                    }
                    // When enabled, watch next is loaded through the service instead of the streams.
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        // On the service path, watchNextFuture is a ServiceFuture filled by
                        // fallbackHandler. The replayed stream is not subscribed here in that
                        // case.
                        WatchNextFetchRequest fetchRequest = new WatchNextFetchRequest(startData, options);
                        PlaybackRequesterImpl launcherRequester = serviceLauncher.requester;
                        PlaybackStartDescriptor fetchDescriptor = fetchRequest.descriptor;
                        LatencyActionLogger fetchLogger = fetchRequest.options.getDescriptor();
                        ServiceFuture serviceFuture = ServiceFuture.create();
                        watchNextFuture = serviceFuture;
                        launcherRequester.fallbackHandler.load(fetchDescriptor, serviceFuture, fetchLogger);
                        break watchNext;
                    }
                }
                // Otherwise watchNextFuture is a SettableFutureObserver that
                // FutureCompletingObserver completes. The subscription happens now, during this
                // call, not when a caller subscribes.
                bvzl watchNextSingle = new bvzl(watchNextStream, null);
                Scheduler3 singleHook2 = ErrorReporter6.o;
                SettableFutureObserver watchNextObserverFuture = new SettableFutureObserver();
                watchNextFuture = watchNextObserverFuture;
                FutureCompletingObserver watchNextObserver = new FutureCompletingObserver(watchNextObserverFuture);
                bvlt observerHook = ErrorReporter6.u;
                try {
                    bvkj source = watchNextSingle.a;
                    Object defaultValue = watchNextSingle.b;
                    // A NullPointerException passes through unchanged. Any other non-fatal
                    // throwable is rethrown as a NullPointerException with the original as cause.
                    source.i(new bvzk(watchNextObserver, defaultValue));
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(t);
                    throw npe;
                }
            }
            // Without a video id, the player response function is replaced by
            // VideoIdResolvingFunction. It receives watchNextFuture and wraps the previous
            // function.
            if (TextUtils.isEmpty(startData.a.d)) {
                playerResponseFunction = new VideoIdResolvingFunction(playbackHelper, watchNextFuture, startData, options, watchNextToken, playerResponseFunction);
            }
            // Carries the start data, options, token and required flag for the fallback player
            // fetch below.
            PlayerFetchRequest playerFetchRequest = new PlayerFetchRequest(startData, options, watchNextToken, playerResponseRequired);
            LatencyActionLogger playerLogger = options.getDescriptor();
            // Latency stage marker named "sw_pfb", handed to the fallback.
            LatencyStageMarker playerMarker = new LatencyStageMarker(playerLogger, "sw_pfb");
            Executor helperExecutor = playbackHelper.executor;
            FlagReader playerFlags = playbackHelper.flags.playerFlags;
            if (playerFlags.revision + 148 >= 0) {
                boolean flagsLoaded2 = FlagState.INSTANCE.loaded;
            }
            boolean flagsLoaded2 = FlagState.INSTANCE.loaded;
            LoadingConfigSource playerConfigHolder = playerFlags.configHolder;
            ListenableFuture playerResponseFuture;
            playerResponse: {
                if (playerConfigHolder != null) {
                    PlayerConfigProto playerConfigProto;
                    // Same blocking first-value read of the config as for the watch-next flag.
                    if (playerConfigHolder.config == null) {
                        bvkf configStream = playerConfigHolder.configFuture;
                        Object defaultConfig = PlayerConfigProto.DEFAULT_INSTANCE;
                        BlockingObserver firstObserver = new FirstValueObserver();
                        configStream.i(firstObserver);
                        Object firstConfig = firstObserver.blockingGet();
                        playerConfigProto = (PlayerConfigProto) (firstConfig != null ? firstConfig : defaultConfig);
                    } else {
                        playerConfigProto = playerConfigHolder.config;
                    }
                    FlagMapProto flagMap = playerConfigProto.flags;
                    if (flagMap == null) {
                        flagMap = FlagMapProto.DEFAULT_INSTANCE;
                    }
                    flagMap.getClass();
                    ExperimentFlag flagValue = (ExperimentFlag) flagMap.values.get(45531571L);
                    if (flagValue == null) {
                        flagValue = null;
                    }
                    // When enabled, the player response is used without the fallback request.
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        // When this flag is on, playerResponseFuture completes straight from the
                        // player-response single, so its failures reach the caller with no
                        // fallback.
                        SettableFutureObserver directFuture = new SettableFutureObserver();
                        playerResponseFuture = directFuture;
                        FutureCompletingObserver directObserver = new FutureCompletingObserver(directFuture);
                        bvlt subscribeHook = ErrorReporter6.u;
                        try {
                            Object defaultValue = playerResponseSingle.b;
                            bvzk singleObserver = new bvzk(directObserver, defaultValue);
                            playerResponseSingle.a.i(singleObserver);
                            break playerResponse;
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(t);
                            throw npe;
                        }
                    }
                }
                // The default path subscribes the same way, then lets Futures.catchingAsync catch
                // any Throwable from that future. It runs PlayerFetchFallback on the helper's
                // executor, under the trace span active at this point.
                SettableFutureObserver responseFuture = new SettableFutureObserver();
                FutureCompletingObserver responseObserver = new FutureCompletingObserver(responseFuture);
                bvlt observerHook = ErrorReporter6.u;
                try {
                    Object defaultValue = playerResponseSingle.b;
                    bvzk singleObserver = new bvzk(responseObserver, defaultValue);
                    playerResponseSingle.a.i(singleObserver);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(t);
                    throw npe;
                }
                PlayerFetchFallback playerFallback = new PlayerFetchFallback(playbackHelper, playerMarker, playerResponseFunction, playerFetchRequest);
                TraceState traceState2 = (TraceState) TraceRegistry.current.get();
                TraceSpan span2 = traceState2.currentSpan;
                TraceSpan activeSpan2 = span2 == null || span2 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState2) : span2;
                ContextCallable3 tracedFallback = new ContextCallable3(activeSpan2, playerFallback);
                int catchingMarker = 0;
                ListenableFuture catchingFuture = Futures.catchingAsync(responseFuture, Throwable.class, tracedFallback, helperExecutor);
                helperExecutor.getClass();
                playerResponseFuture = catchingFuture;
            }
            // The player future becomes a stream through FutureSource, bwea and bwgb, the same
            // chain the cached path uses.
            FutureSource playerResponseSource = new FutureSource(playerResponseFuture);
            bwea playerResponseMaybe = new bwea(playerResponseSource);
            Scheduler3 singleHook3 = ErrorReporter6.o;
            bwgb playerResponseObservable = new bwgb(playerResponseMaybe);
            Scheduler3 assemblyHook4 = ErrorReporter6.l;
            FlagReader fallbackFlags = playbackHelper.flags.fallbackFlags;
            if (fallbackFlags.revision + 18 >= 0) {
                boolean flagsLoaded3 = FlagState.INSTANCE.loaded;
            }
            boolean flagsLoaded3 = FlagState.INSTANCE.loaded;
            LoadingConfigSource fallbackConfigHolder = fallbackFlags.configHolder;
            watchNextFromFuture: {
                if (fallbackConfigHolder != null) {
                    PlayerConfigProto playerConfigProto;
                    // Same blocking config read as above, including the wrapping of
                    // non-NullPointerException failures.
                    if (fallbackConfigHolder.config == null) {
                        bvkf configStream = fallbackConfigHolder.configFuture;
                        Object defaultConfig = PlayerConfigProto.DEFAULT_INSTANCE;
                        BlockingObserver firstObserver = new FirstValueObserver();
                        try {
                            bvlt subscribeHook = ErrorReporter6.t;
                            configStream.e(firstObserver);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            ErrorReporter6.onError(t);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(t);
                            throw npe;
                        }
                        Object firstConfig = firstObserver.blockingGet();
                        playerConfigProto = (PlayerConfigProto) (firstConfig != null ? firstConfig : defaultConfig);
                    } else {
                        playerConfigProto = fallbackConfigHolder.config;
                    }
                    FlagMapProto flagMap = playerConfigProto.flags;
                    if (flagMap == null) {
                        flagMap = FlagMapProto.DEFAULT_INSTANCE;
                    }
                    flagMap.getClass();
                    ExperimentFlag flagValue = (ExperimentFlag) flagMap.values.get(45398903L);
                    if (flagValue == null) {
                        flagValue = null;
                    }
                    // When enabled, the replayed watch next stream is kept as is.
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        break watchNextFromFuture;
                    }
                }
                // Otherwise the watch-next stream is rebuilt from watchNextFuture, so a result
                // loaded through the service path also reaches stream subscribers.
                FutureSource watchNextSource = new FutureSource(watchNextFuture);
                bwea watchNextMaybe = new bwea(watchNextSource);
                Scheduler3 singleHook4 = ErrorReporter6.o;
                watchNextStream = new bwgb(watchNextMaybe);
                Scheduler3 assemblyHook5 = ErrorReporter6.l;
            }
            // Callers look up streams by request class, so the keys must be PlayerRequest.class
            // and WatchNextRequest.class.
            ImmutableMap streamMap = ImmutableMap.of(PlayerRequest.class, playerResponseObservable, WatchNextRequest.class, watchNextStream);
            ResponseStreamsBuilder builder = new ResponseStreamsBuilder();
            Runnable emptyAction2 = bvnb.b;
            builder.disposable = new bvle(emptyAction2);
            // Replaces the empty disposable set just above. Disposing the result goes through
            // ResponseStreamsDisposer, which holds the original streams and the reference filled
            // by the replay callback.
            ResponseStreamsDisposer disposer = new ResponseStreamsDisposer(streams, streamsDisposableRef);
            builder.disposable = new CancellableDisposable(disposer);
            builder.streams = streamMap;
            return builder.build();
        }
        // Cached or pending path. startRequests runs with the Cached* function objects, and a
        // missing watch-next future is created lazily by the lambda passed to Optional.or, which
        // gets this requester, the start data, the player future and the options.
        CachedPlayerRequestFunction cachedRequestFunction = new CachedPlayerRequestFunction(this, options);
        Pair requests = PlaybackHelper.startRequests(startData, options, this.playerConfig, watchNextToken,
                new CachedTracedFutureUnwrapper(cachedRequestFunction), new CachedServiceStarter(this), playerResponseRequired, this.executor).futures;
        ListenableFuture playerResponse = (ListenableFuture) requests.first;
        ListenableFuture watchNextResponse = (ListenableFuture) ((Optional) requests.second)
                .or(new OnlinePlaybackRequester$$ExternalSyntheticLambda9(this, startData, playerResponse, options));
        FutureSource playerResponseSource = new FutureSource(playerResponse);
        bwea playerResponseMaybe = new bwea(playerResponseSource);
        Scheduler3 singleHook = ErrorReporter6.o;
        bwgb playerResponseObservable = new bwgb(playerResponseMaybe);
        // Keys go in slots 0 and 2 and streams in slots 1 and 3, matching the argument order of
        // ImmutableMap.of.
        Object[] streamEntries = new Object[4];
        streamEntries[1] = playerResponseObservable;
        Scheduler3 assemblyHook = ErrorReporter6.l;
        FutureSource watchNextSource = new FutureSource(watchNextResponse);
        bwea watchNextMaybe = new bwea(watchNextSource);
        Scheduler3 singleHook2 = ErrorReporter6.o;
        streamEntries[3] = new bwgb(watchNextMaybe);
        Scheduler3 assemblyHook2 = ErrorReporter6.l;
        ResponseStreamsBuilder builder = new ResponseStreamsBuilder();
        Runnable emptyAction = bvnb.b;
        // On this path the disposable stays the empty bvle around bvnb.b.
        builder.disposable = new bvle(emptyAction);
        streamEntries[0] = PlayerRequest.class;
        streamEntries[2] = WatchNextRequest.class;
        builder.streams = ImmutableMap.of(streamEntries[0], streamEntries[1], streamEntries[2], streamEntries[3]);
        return builder.build();
    }

    /**
     * Calls prepare on the PlaybackCache before fetch, with the same start data and index, then
     * fetches with null and true for the remaining arguments.
     */
    @Override
    public final ListenableFuture fetchWithIndex(
            PlaybackStartDescriptor startData,
            String watchNextToken,
            int startIndex,
            WatchEndpoint watchEndpoint,
            PlaybackStateValue options) {
        PlaybackCache playbackCache = playbackLoader;
        playbackCache.prepare(startData, startIndex);
        return playbackCache.fetch(startData, watchNextToken, startIndex, watchEndpoint, null, true, options);
    }

    /**
     * Loads watch next only, through fallbackHandler, and returns its ServiceFuture. Options may
     * be null, which gives a null latency logger.
     */
    @Override
    public final ListenableFuture prefetch(
            PlaybackStartDescriptor startData, PlaybackStateValue options) {
        LatencyActionLogger latencyActionLogger = options != null ? options.getDescriptor() : null;
        WatchNextLoader fallbackHandler = this.fallbackHandler;
        ServiceFuture serviceFuture = ServiceFuture.create();
        fallbackHandler.load(startData, serviceFuture, latencyActionLogger);
        return serviceFuture;
    }

    /**
     * Returns only the first future from startRequests, the player response. The video id goes in
     * the argument slot where the other callers pass the watch-next token.
     */
    @Override
    public final ListenableFuture fetchByVideoId(
            String videoId,
            PlaybackStartDescriptor startData,
            PlaybackStateValue options,
            boolean playerResponseRequired) {
        PlaybackRequestMapper requestFunction = new PlaybackRequestMapper(this, options);
        PlaybackRequestHandler2 serviceStarterFunction = new PlaybackRequestHandler2(this);
        return (ListenableFuture) PlaybackHelper.startRequests(startData, options, playerConfig, videoId,
                requestFunction, serviceStarterFunction, playerResponseRequired, executor).futures.first;
    }

    /**
     * Returns the start data unchanged unless a config snapshot exists, the flag is on and the
     * future has already finished. Only then is the response read and merged in with
     * PlaybackHelper.withPlayerResponse.
     */
    public final PlaybackStartDescriptor attachPlayerResponse(
            PlaybackStartDescriptor startData, ListenableFuture playerResponseFuture) {
        FlagReader serviceFlags = playerSettings.playerFlags;
        if (serviceFlags.revision + 331 >= 0) {
            boolean flagsLoaded = FlagState.INSTANCE.loaded;
        }
        boolean flagsLoaded = FlagState.INSTANCE.loaded;
        ConfigSnapshot config = serviceFlags.snapshot;
        if (config != null) {
            FlagMapProto controlParams = config.current().flags;
            if (controlParams == null) {
                controlParams = FlagMapProto.DEFAULT_INSTANCE;
            }
            controlParams.getClass();
            ExperimentFlag flagWrapper = (ExperimentFlag) controlParams.values.get(45794964L);
            if (flagWrapper == null) {
                flagWrapper = null;
            }
            if (flagWrapper != null && flagWrapper.valueCase == 1 && (Boolean) flagWrapper.value && playerResponseFuture.isDone()) {
                PlayerResponseModel response;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (!playerResponseFuture.isDone()) {
                        throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", playerResponseFuture));
                    }
                    // isDone was checked above, so this read does not wait.
                    response = (PlayerResponseModel) Uninterruptibles.getUninterruptibly(playerResponseFuture);
                    // A null response, a failed future or a cancelled one all fall back to the
                    // original start data instead of throwing.
                    if (response == null) {
                        return startData;
                    }
                } catch (ExecutionException | CancellationException e) {
                    return startData;
                }
                startData = PlaybackHelper.withPlayerResponse(startData, response);
            }
        }
        return startData;
    }

    /**
     * Builds a stream of watch-next responses for one request. The options are copied through a
     * builder with requestParams cleared, the request is created from them, and streams are opened
     * in mode 1, or in mode 3 when the flag is on.
     */
    final bvkf createWatchNextStream(
            PlaybackStartDescriptor startData, PlaybackStateValue options) {
        PlaybackOptionsBuilder builder;
        PlaybackOptionsBuilder optionsBuilder = builder = PlaybackStateValue.toBuilder(options);
        PlaybackStartParametersBuilder parametersBuilder = (PlaybackStartParametersBuilder) builder;
        ExperimentFlag flagValue = null;
        parametersBuilder.requestParams = null;
        PlaybackStateValue playerOptions = optionsBuilder.build();
        // The factory receives the options with requestParams cleared, and so does openStreams
        // below.
        WatchNextRequest watchNextRequest = playerRequestFactory.create(startData, playerOptions);
        int streamMode = 1;
        Object[] temp = new Object[1];
        int index = 0;
        temp[0] = watchNextRequest;
        // Checks the one slot, index 0. A null request throws NullPointerException before any
        // streams are opened.
        for (; index <= 0; index++) {
            if (temp[index] == null) {
                throw new NullPointerException(a.b(index, "at index "));
            }
        }
        bapi requestAsList = new bapi(temp, 1);
        FlagReader watchNextFlags = this.playerSettings.watchNextFlags;
        if (watchNextFlags.revision + 258 >= 0) {
            boolean flagsLoaded = FlagState.INSTANCE.loaded;
        }
        boolean flagsLoaded = FlagState.INSTANCE.loaded;
        ConfigSnapshot config = watchNextFlags.snapshot;
        if (config != null) {
            FlagMapProto controlParams = config.current().flags;
            if (controlParams == null) {
                controlParams = FlagMapProto.DEFAULT_INSTANCE;
            }
            controlParams.getClass();
            // A missing entry leaves flagValue null and the mode at 1.
            ExperimentFlag storedValue = (ExperimentFlag) controlParams.values.get(45720768L);
            if (storedValue != null) {
                flagValue = storedValue;
            }
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                streamMode = 3;
            }
        }
        // Arguments are the one-request list, the start data, the cleared options, null, false and
        // the chosen mode.
        ResponseStreams responseStreams = this.sessionFactory.openStreams(requestAsList, startData, playerOptions, null, false, streamMode);
        // The stream is looked up by the request's runtime class.
        bvkf watchNextStream = responseStreams.streamFor(watchNextRequest.getClass());
        bvmp watchNextFilter = new bvmp(WatchNextResponseModel.class);
        bwaq watchNextResponses = new bwaq(watchNextStream, watchNextFilter);
        Scheduler3 assemblyHook = ErrorReporter6.l;
        // Requires sessionFactory to return a DisposableResponseStreams, or this cast fails with
        // ClassCastException.
        Disposable streamsDisposable = ((DisposableResponseStreams) responseStreams).disposable;
        // Disposes the whole set of opened streams; bvzc receives it together with the watch-next
        // responses.
        Action5 disposeAction = () -> streamsDisposable.dispose();
        bvzc disposingStream = new bvzc(watchNextResponses, disposeAction);
        Scheduler3 assemblyHook2 = ErrorReporter6.l;
        return disposingStream;
    }

    /**
     * Reuses a pending request for the same video if one is recorded, and otherwise requests
     * playback through the PlaybackCache. The lambda holds this requester, the request and the
     * options, and serves as both the direct path and the retry.
     */
    public final ListenableFuture resumeOrRequestPlayback(
            StreamingWatchRequest watchRequest, PlaybackStateValue options) {
        OnlinePlaybackRequester$$ExternalSyntheticLambda15 fallback = new OnlinePlaybackRequester$$ExternalSyntheticLambda15(this,
                watchRequest, options);
        String videoId = watchRequest.descriptor().a.d;
        AtomicReference pendingRef = pendingRequestTracker.pending;
        kotlin.Pair pending = (kotlin.Pair) pendingRef.get();
        ListenableFuture pendingFuture = null;
        if (pending != null) {
            Object pendingVideoId = pending.getFirst();
            // Ids match when equal or both null.
            if (pendingVideoId == null ? videoId == null : pendingVideoId.equals(videoId)) {
                do {
                    // compareAndSet claims the pending pair only if it is still there, so two
                    // callers cannot both take the same future. If another thread replaces it, the
                    // loop exits and a fresh request is made.
                    if (pendingRef.compareAndSet(pending, null)) {
                        pendingFuture = (ListenableFuture) pending.getSecond();
                        break;
                    }
                } while (pendingRef.get() == pending);
            }
        }
        ListenableFuture result;
        if (pendingFuture == null) {
            // Runs the lambda's work inline: validate the request, then fetch with its descriptor,
            // watch-next token and playback params.
            PlaybackRequesterImpl requester = fallback.a;
            StreamingWatchRequest request = fallback.b;
            PlaybackStateValue requestOptions = fallback.c;
            PlaybackStartDescriptor descriptor = request.descriptor();
            String token = request.watchNextToken();
            request.validate();
            result = requester.playbackLoader.fetchPlayerResponse(descriptor, token, request.playbackParams(), requestOptions);
        } else {
            // A failed pending request falls back to a fresh one.
            PlaybackRetryFunction retryFunction = new PlaybackRetryFunction(fallback);
            long traceTime = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan span = traceState.currentSpan;
            TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
            ContextCallable3 tracedRetry = new ContextCallable3(activeSpan, retryFunction);
            Executor directExecutor = MoreExecutors.directExecutor();
            int catchingMarker = 0;
            // The retry is traced under the current span and registered on directExecutor, so it
            // runs on the thread that completes the pending future; bbem is returned as the
            // result.
            bbem retryRequest = new bbem(pendingFuture, Exception.class, tracedRetry);
            pendingFuture.addListener(retryRequest, directExecutor);
            result = retryRequest;
        }
        return result;
    }
}
