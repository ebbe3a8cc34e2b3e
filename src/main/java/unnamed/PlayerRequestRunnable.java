/*
 * Requests the player response, the WatchNext response, or both for one video, and hands each
 * outcome to the listener by posting tasks to a Handler. run() picks the work from requestType.
 * Type 0 fetches only the player response and type 1 only WatchNext. Type 2 runs
 * requestWatchAndPlayback(true), which holds both outcomes so completeRequest can deliver them
 * together, and any other type runs it with false. Results and errors are stored in volatile
 * fields that the error handlers, completeRequest and the delivery methods read back. cancel() may
 * stop the work at any time, and experiment flags read from components choose between blocking,
 * future-based and stream-based paths.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Fields that both the request thread and callback threads write, and that delivery code reads,
 * are volatile so a write on one thread is seen by the other without locking.
 */
public final class PlayerRequestRunnable implements Runnable {
    /**
     * Set only by cancel(); the stream path and the WatchNext-only path check it after starting a
     * request so they can stop work that a concurrent cancel missed.
     */
    public volatile boolean cancelled;
    /**
     * When false, cancel(false) only completes finishedSignal and returns false, while
     * cancel(true) ignores it; handlePlayerResponseError and handleWatchNextResponseError call
     * cancel(false), so they respect it.
     */
    public volatile boolean cancellable = true;
    /**
     * Set only on the future-based path, to the observer made at the end of
     * requestWatchAndPlayback; cancel() disposes it unless it is already DISPOSED.
     */
    private volatile Disposable playerDisposable = null;
    /**
     * Holds the stream-path observer, its connection and, when sharing is on, each subscription of
     * the shared WatchNext stream; cancel() disposes or clears it depending on the same flag that
     * turns sharing on.
     */
    private final DisposableBag disposables = new DisposableBag(0);
    /**
     * Assigned from the second element of the synchronous fetch pair, or from requester.prefetch
     * on the WatchNext-only path; cancel() cancels it when its network flag is on.
     */
    private volatile ListenableFuture watchNextFuture = null;
    /**
     * Successful WatchNext result; deliverWatchNextResult checks it before watchNextError, so a
     * set response wins over a recorded error.
     */
    public volatile WatchNextResponseModel watchNextResponse = null;
    /**
     * WatchNext failure recorded by the error handler or by the blocking get; an
     * ExecutionException is stored as thrown, not unwrapped to its cause.
     */
    public volatile Throwable watchNextError = null;
    /**
     * Player future kept so cancel() can cancel it if it is not yet done; set on the synchronous
     * stream-less path and on the asynchronous player-only path.
     */
    private volatile ListenableFuture playerResponseFuture = null;
    /**
     * Player result; on the WatchNext-only path it is filled from prefetchedPlayerResponse so
     * maybeDeliverResults can find both halves.
     */
    public volatile PlayerResponseModel playerResponse = null;
    /**
     * Player failure held until deliverPendingPlayerResult or completeRequest posts it;
     * deliverPendingPlayerResult posts it only when playerResponse is null.
     */
    private volatile Throwable playerResponseError = null;
    /**
     * Completed with TRUE by markFinished and by a refused cancel; buildPlayerGate races it
     * against a timer when it must wait before WatchNext.
     */
    final bwjv finishedSignal = new bwjv();
    public final PlaybackStartDescriptor playbackStartDescriptor;
    /**
     * 0 requests only the player response, 1 only WatchNext, 2 both with joint delivery, and any
     * other value both with separate delivery.
     */
    public final int requestType;
    private final PlaybackDataRequester requester;
    /**
     * May be null; used as the WatchNext-only player result and attached to the descriptor by
     * resolvePlaybackStartDescriptor when its flag allows.
     */
    private final PlayerResponseModel prefetchedPlayerResponse;
    public final String videoId;
    /**
     * Chooses between Handler.post and postAtFrontOfQueue for player deliveries only; error and
     * WatchNext tasks are always posted normally.
     */
    private final boolean postNormally;
    /**
     * Every delivery task in this class is posted here, so listener callbacks run on this
     * Handler's thread rather than on the thread that fetched the data.
     */
    public final Handler handler;
    /**
     * Upper bound on how long buildPlayerGate waits on finishedSignal; zero or negative skips the
     * wait and yields TRUE at once.
     */
    private final long watchNextWaitMillis;
    /**
     * Timeout for the player request on every path: the blocking get, the stream timeout, the
     * future-path timeout and the scheduled timeout future.
     */
    private final long playerTimeoutMillis;
    public final ErrorReporter errorReporter;
    public final RequestListener listener;
    private final boolean prefetch;
    private final PlaybackStateValue options;
    /**
     * Runs the player timeout on the future-based path only; the stream path uses
     * DefaultStreamSchedulers.b instead.
     */
    private final Scheduler2 timeoutScheduler;
    /**
     * Future-based results are observed on this scheduler, and buildPlayerGate schedules its wait
     * timer on it.
     */
    private final Scheduler2 deliveryScheduler;
    /**
     * Schedules the player-only timeout and runs the WatchNext-only completion callback.
     */
    private final ScheduledExecutorService executor;
    public final AppComponents components;

    /**
     * Only stores its arguments without checking them; no request starts until run() is called.
     */
    public PlayerRequestRunnable(PlaybackStartDescriptor playbackStartDescriptor, int requestType, PlaybackDataRequester requester,
            PlayerResponseModel prefetchedPlayerResponse, String videoId, boolean postNormally, Handler handler,
            long watchNextWaitMillis, long playerTimeoutMillis, ErrorReporter errorReporter, RequestListener listener,
            boolean prefetch, PlaybackStateValue options, Scheduler2 timeoutScheduler, Scheduler2 deliveryScheduler,
            ScheduledExecutorService executor, AppComponents components) {
        this.playbackStartDescriptor = playbackStartDescriptor;
        this.requestType = requestType;
        this.requester = requester;
        this.prefetchedPlayerResponse = prefetchedPlayerResponse;
        this.videoId = videoId;
        this.postNormally = postNormally;
        this.handler = handler;
        this.watchNextWaitMillis = watchNextWaitMillis;
        this.playerTimeoutMillis = playerTimeoutMillis;
        this.errorReporter = errorReporter;
        this.listener = listener;
        this.prefetch = prefetch;
        this.options = options;
        this.timeoutScheduler = timeoutScheduler;
        this.deliveryScheduler = deliveryScheduler;
        this.executor = executor;
        this.components = components;
    }

    /**
     * Returns the descriptor with the prefetched player response attached when its storage flag is
     * on and a prefetched response exists; in every other case it returns the descriptor
     * unchanged. Only the WatchNext-only path calls it.
     */
    private final PlaybackStartDescriptor resolvePlaybackStartDescriptor() {
        FlagValues storage = components.storage;
        boolean ready;
        if (storage.startOffset + 331 >= 0) {
            ready = Flags.state.ready;
        }
        ready = Flags.state.ready;
        // With no snapshot the flag counts as off, so the plain descriptor is returned.
        ConfigSnapshot snapshot = storage.snapshot;
        if (snapshot != null) {
            ExperimentConfig flags = snapshot.current().flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45794964L);
            if (flag == null) {
                flag = null;
            }
            // A flag counts as on only when it exists, holds a boolean (valueCase 1) and that
            // boolean is true; a missing flag or a value of another case counts as off, and every
            // flag check in this class follows this rule.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                PlayerResponseModel prefetched = this.prefetchedPlayerResponse;
                if (prefetched != null) {
                    return PlaybackHelper.withResponse(playbackStartDescriptor, prefetched);
                }
            }
        }
        return playbackStartDescriptor;
    }

    /**
     * Tells the listener that a request has started by posting a ListenerNotifier; a true network
     * flag suppresses the notice. Each request path calls it right after issuing its request and
     * before waiting on the result.
     */
    private final void postStartEvent() {
        FlagValues network = components.network;
        boolean ready;
        if (network.startOffset + 468 >= 0) {
            ready = Flags.state.ready;
        }
        ready = Flags.state.ready;
        ConfigSnapshot snapshot = network.snapshot;
        if (snapshot != null) {
            ExperimentConfig flags = snapshot.current().flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45835157L);
            if (flag == null) {
                flag = null;
            }
            // Returning here means the listener gets no start notice for this request.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                return;
            }
        }
        Handler handler = this.handler;
        RequestListener listener = this.listener;
        handler.post(TaskWrapper.wrap(new ListenerNotifier(listener)));
    }

    /**
     * Blocks the calling thread for up to playerTimeoutMillis on the player future, then posts
     * either the response or the failure. Used by the player-only request when its asynchronous
     * flag is off or the clock snapshot is missing.
     */
    private final void requestPlayerResponseBlocking() {
        try {
            PlaybackDataRequester requester = this.requester;
            PlaybackStartDescriptor descriptor = this.playbackStartDescriptor;
            String descriptorVideoId = descriptor.videoData.videoId;
            // The request is issued before postStartEvent, so the start notice is posted after the
            // network call has begun.
            Future future = requester.fetchByVideoId(videoId, descriptor, options, prefetch);
            postStartEvent();
            // Stored before delivery so maybeDeliverResults and deliverPendingPlayerResult can
            // still see it after this method returns.
            playerResponse = (PlayerResponseModel) future.get(playerTimeoutMillis, TimeUnit.MILLISECONDS);
            deliverPlayerResponse(playerResponse);
        } catch (ExecutionException | TimeoutException e) {
            this.handler.post(TaskWrapper.wrap(new ErrorDeliveryTask(this, e)));
        } catch (InterruptedException e) {
            // Restores the interrupt status that get() cleared, so the thread's owner can still
            // see the interruption.
            Thread.currentThread().interrupt();
            this.handler.post(TaskWrapper.wrap(new ErrorDeliveryTask(this, e)));
        }
    }

    /**
     * Starts a joint player and WatchNext request. With the cache flag on, one request yields two
     * streams that are chained so the WatchNext part is subscribed only after the player gate;
     * otherwise the requester returns two futures, and the player future is timed, gated and then
     * combined with the WatchNext future. hasFallback is handed to every handler and decides
     * whether completeRequest delivers both outcomes together.
     */
    private final void requestWatchAndPlayback(boolean hasFallback) {
        Scheduler3 assemblyHook;
        AppComponents components = this.components;
        FlagValues cache = components.cache;
        int offset = cache.startOffset;
        boolean ready;
        if (offset + 23 >= 0) {
            ready = Flags.state.ready;
        }
        FlagLoadState state = Flags.state;
        ready = state.ready;
        // A null config source skips the flag entirely and falls through to the future-based path
        // below.
        LoadingConfigSource store = cache.configSource;
        ExperimentFlag shareFlag = null;
        if (store != null) {
            ExperimentConfig config;
            // When the config is not loaded yet, this thread blocks until configFuture emits its
            // first value; a null value falls back to DEFAULT_INSTANCE.
            if (store.config == null) {
                bvkf updates = store.configFuture;
                Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
                BlockingObserver firstValue = new FirstValueObserver();
                try {
                    bvlt errorHook = ErrorReporter6.t;
                    updates.e(firstValue);
                } catch (NullPointerException npe) {
                    // A NullPointerException passes through unchanged; any other throwable is
                    // rethrown if fatal, otherwise reported and wrapped as the cause of a
                    // NullPointerException, so callers only ever see that type from this step.
                    throw npe;
                } catch (Throwable caught) {
                    Exceptions.throwIfFatal(caught);
                    ErrorReporter6.onError(caught);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(caught);
                    throw wrapped;
                }
                Object value = firstValue.blockingGet();
                config = (ExperimentConfig) (value != null ? value : fallback);
            } else {
                config = store.config;
            }
            ExperimentConfig flags = config.flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag asyncFlag = (ExperimentFlag) flags.flags.get(45640404L);
            if (asyncFlag == null) {
                asyncFlag = null;
            }
            // Flag on selects the stream path, which returns at its end; flag off falls through to
            // the future-based path.
            if (asyncFlag != null && asyncFlag.valueCase == 1 && (Boolean) asyncFlag.value) {
                // One request yields separate player and WatchNext streams.
                ResponseStreams streams = this.requester.fetchPlayerResponseAsync(playbackStartDescriptor, this.videoId, this.options, this.prefetch);
                // Posted after fetchPlayerResponseAsync so the start notice follows the issued
                // request, as on the other paths.
                postStartEvent();
                // The cast requires the requester to return ResponseStreamsImpl; the connection is
                // kept so the bag can end it on cancel.
                Disposable connection = ((ResponseStreamsImpl) streams).connection;
                // Both streams come from the same request object and are selected by service
                // class, one for the player and one for WatchNext.
                bvkf playerStream = streams.getResponseStream(PlayerService.class);
                bvmp playerCast = new bvmp(PlayerResponseModel.class);
                bwaq typedPlayer = new bwaq(playerStream, playerCast);
                assemblyHook = ErrorReporter6.l;
                bvzl firstPlayer = new bvzl(typedPlayer, null);
                assemblyHook = ErrorReporter6.o;
                long timeout = this.playerTimeoutMillis;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Scheduler2 computation = DefaultStreamSchedulers.b;
                assemblyHook = ErrorReporter6.g;
                unit.getClass();
                computation.getClass();
                // This timeout runs on DefaultStreamSchedulers.b, not on timeoutScheduler as in the future-based
                // path.
                bwfx timedPlayer = new bwfx(firstPlayer, timeout, unit, computation, null);
                assemblyHook = ErrorReporter6.o;
                // Both handlers take hasFallback, so a player timeout or failure on this path
                // follows the same joint or separate delivery rule as WatchNext.
                TimeoutErrorHandler onPlayer = new TimeoutErrorHandler(this, hasFallback);
                bwer withSuccess = new bwer(timedPlayer, onPlayer);
                assemblyHook = ErrorReporter6.o;
                // The error handler also receives the connection, which ties player failures to
                // the shared request.
                WatchNextRequestHandler onPlayerError = new WatchNextRequestHandler(this, connection, hasFallback);
                bwen withError = new bwen(withSuccess, onPlayerError);
                assemblyHook = ErrorReporter6.o;
                // The player result is turned into an Optional and given EmptyResponseFallback for
                // recovery before the gate stage sees it.
                OptionalWrapper toOptional = new OptionalWrapper();
                bwfj optionalPlayer = new bwfj(withError, toOptional);
                assemblyHook = ErrorReporter6.o;
                EmptyResponseFallback emptyFallback = new EmptyResponseFallback();
                bwfn recoveredPlayer = new bwfn(optionalPlayer, emptyFallback, null);
                assemblyHook = ErrorReporter6.o;
                bvwd playerMaybe = new bvwd(recoveredPlayer);
                assemblyHook = ErrorReporter6.n;
                // The WatchNext stream is typed to WatchNextResponseModel like the player stream,
                // but it is not timed here.
                bvkf watchNextStream = streams.getResponseStream(WatchNextRequest.class);
                bvmp watchNextCast = new bvmp(WatchNextResponseModel.class);
                bvkf watchNext = new bwaq(watchNextStream, watchNextCast);
                assemblyHook = ErrorReporter6.l;
                offset += 18;
                if (offset >= 0) {
                    ready = state.ready;
                }
                ready = state.ready;
                ExperimentConfig watchNextConfig;
                // store.config is read again rather than reusing the earlier config, so a config
                // loaded since the first read is used for this flag.
                if (store.config == null) {
                    bvkf updates = store.configFuture;
                    Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
                    BlockingObserver firstValue = new FirstValueObserver();
                    try {
                        bvlt errorHook = ErrorReporter6.t;
                        updates.e(firstValue);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable caught) {
                        Exceptions.throwIfFatal(caught);
                        ErrorReporter6.onError(caught);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(caught);
                        throw wrapped;
                    }
                    Object value = firstValue.blockingGet();
                    watchNextConfig = (ExperimentConfig) (value != null ? value : fallback);
                } else {
                    watchNextConfig = store.config;
                }
                ExperimentConfig watchNextFlags = watchNextConfig.flags;
                if (watchNextFlags == null) {
                    watchNextFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                watchNextFlags.getClass();
                ExperimentFlag multipleFlag = (ExperimentFlag) watchNextFlags.flags.get(45398903L);
                if (multipleFlag == null) {
                    multipleFlag = null;
                }
                // With the flag on, every WatchNext response the stream emits reaches onWatchNext;
                // with it off or missing, the stream is cut down to its first response.
                if (multipleFlag == null || multipleFlag.valueCase != 1 || !(Boolean) multipleFlag.value) {
                    // Only the first WatchNext response is used.
                    bvzl firstWatchNext = new bvzl(watchNext, null);
                    assemblyHook = ErrorReporter6.o;
                    bvkj source = firstWatchNext.a;
                    Object defaultValue = firstWatchNext.b;
                    watchNext = new bvzh(source, defaultValue);
                    assemblyHook = ErrorReporter6.l;
                }
                // shareFlag is kept outside the snapshot check so its value stays null when the
                // analytics snapshot is missing.
                FlagValues analytics = components.analytics;
                if (analytics.startOffset + 241 >= 0) {
                    ready = state.ready;
                }
                ready = state.ready;
                ConfigSnapshot analyticsSnapshot = analytics.snapshot;
                if (analyticsSnapshot != null) {
                    ExperimentConfig analyticsFlags = analyticsSnapshot.current().flags;
                    if (analyticsFlags == null) {
                        analyticsFlags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    analyticsFlags.getClass();
                    ExperimentFlag analyticsFlag = (ExperimentFlag) analyticsFlags.flags.get(45849907L);
                    if (analyticsFlag != null) {
                        shareFlag = analyticsFlag;
                    }
                    // This flag must match the one cancel() reads, because cancel disposes the bag
                    // only when sharing is on and clears it otherwise.
                    if (shareFlag != null && shareFlag.valueCase == 1 && (Boolean) shareFlag.value) {
                        // Share the WatchNext stream and track its subscription for cancellation.
                        bwbo replayBuffer = bwby.a;
                        // The reference and replay buffer are handed to both the connector and the
                        // shared stream so that every subscriber uses the same upstream
                        // connection.
                        AtomicReference reference = new AtomicReference<>();
                        bwbu connector = new bwbu(reference, replayBuffer);
                        bwit shared = new bwby(connector, watchNext, reference, replayBuffer);
                        assemblyHook = ErrorReporter6.m;
                        DisposableBag bag = this.disposables;
                        // Every connection of the shared stream is added to the bag, so cancel()
                        // can reach subscriptions made after this method returns.
                        shared.a(disposable -> bag.add((Disposable) disposable));
                        assemblyHook = ErrorReporter6.m;
                        watchNext = shared;
                    }
                }
                DisposableBag bag = this.disposables;
                // PlayerGateMapper receives the player Optional and decides whether WatchNext may
                // proceed; buildPlayerGate is the public method that produces such a gate.
                PlayerGateMapper gateMapper = new PlayerGateMapper(this, hasFallback);
                bvvy gated = new bvvy(playerMaybe, gateMapper);
                assemblyHook = ErrorReporter6.n;
                // The selector holds the WatchNext stream chosen above, shared or not, and
                // subscribes to it only once the gated player stage has produced a value.
                WatchNextStreamSelector selector = new WatchNextStreamSelector(this, watchNext);
                bvxt watchNextAfterGate = new bvxt(gated, selector);
                assemblyHook = ErrorReporter6.l;
                // Successful WatchNext values and errors both carry hasFallback; errors go to
                // handleWatchNextResponseError, which ends in completeRequest.
                WatchNextResponseConsumer onWatchNext = new WatchNextResponseConsumer(this, hasFallback);
                ValueConsumer onWatchNextError = error -> handleWatchNextResponseError(hasFallback, (Throwable) error);
                Action5 onComplete = bvnb.c;
                CallbackObserver observer = new CallbackObserver(onWatchNext, onWatchNextError, onComplete);
                // The subscription is wired by hand: the outer observer is linked once to a main
                // observer, and the inner observer is subscribed straight to the player source of
                // the gated stage.
                try {
                    bvlt errorHook = ErrorReporter6.t;
                    Scheduler3 mapper = watchNextAfterGate.b;
                    bvxs mainObserver = new bvxs(observer, mapper);
                    DisposableHelper.setOnce(observer, mainObserver);
                    bvkd upstream = watchNextAfterGate.a;
                    bvlt subscribeHook = ErrorReporter6.s;
                    try {
                        Scheduler3 innerMapper = ((bvvy) upstream).b;
                        bvvx innerObserver = new bvvx(mainObserver, innerMapper);
                        ((bvvy) upstream).a.b(innerObserver);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable caught) {
                        Exceptions.throwIfFatal(caught);
                        // Failures inside the inner subscribe are wrapped as "subscribeActual
                        // failed", then pass through the outer handler, which rethrows a
                        // NullPointerException unchanged.
                        NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(caught);
                        throw wrapped;
                    }
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable caught) {
                    Exceptions.throwIfFatal(caught);
                    ErrorReporter6.onError(caught);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(caught);
                    throw wrapped;
                }
                // The observer and connection are added only after the subscription is made, so a
                // cancel that ran during subscription is applied to them here.
                bag.add(observer);
                // The connection joins the bag together with the observer, so a single dispose or
                // clear ends both the subscription and the request.
                bag.add(connection);
                if (cancelled) {
                    bag.clear();
                }
                // Returning keeps the future-based path below from issuing a second request.
                return;
            }
        }
        // Reached when the config source is missing or the stream flag is off; the pair holds the
        // player future first and the WatchNext future second.
        Pair pair = this.requester.fetchPlayerResponseSync(playbackStartDescriptor, this.videoId, this.options, this.prefetch);
        // Stored before the start notice and the subscription, so a cancel that runs meanwhile can
        // already cancel the WatchNext request.
        ListenableFuture pendingWatchNext = this.watchNextFuture = (ListenableFuture) pair.second;
        postStartEvent();
        playerResponseFuture = (ListenableFuture) pair.first;
        ListenableFuture playerFuture = playerResponseFuture;
        // The player future is adapted into a single-value source, and the timeout below runs on
        // timeoutScheduler for playerTimeoutMillis.
        ListenableFutureSource futureSource = new ListenableFutureSource(playerFuture);
        bwea playerSingle = new bwea(futureSource);
        assemblyHook = ErrorReporter6.o;
        long timeout = this.playerTimeoutMillis;
        Scheduler2 scheduler = this.timeoutScheduler;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        unit.getClass();
        scheduler.getClass();
        bwfx timedPlayer = new bwfx(playerSingle, timeout, unit, scheduler, null);
        assemblyHook = ErrorReporter6.o;
        // PlayerTimeoutHandler takes successful values, while errors, including the timeout, go to
        // handlePlayerResponseError with hasFallback.
        PlayerTimeoutHandler onPlayer = new PlayerTimeoutHandler(this, hasFallback);
        bwer withSuccess = new bwer(timedPlayer, onPlayer);
        assemblyHook = ErrorReporter6.o;
        ValueConsumer onPlayerError = error -> handlePlayerResponseError(hasFallback, (Throwable) error);
        bwen withError = new bwen(withSuccess, onPlayerError);
        assemblyHook = ErrorReporter6.o;
        OptionalWrapper toOptional = new OptionalWrapper();
        bwfj optionalPlayer = new bwfj(withError, toOptional);
        assemblyHook = ErrorReporter6.o;
        // As on the stream path, the result becomes an Optional with a fallback for recovery
        // before the gate.
        EmptyPlayerResponseFallback emptyFallback = new EmptyPlayerResponseFallback();
        bwfn recoveredPlayer = new bwfn(optionalPlayer, emptyFallback, null);
        assemblyHook = ErrorReporter6.o;
        bvwd playerMaybe = new bvwd(recoveredPlayer);
        assemblyHook = ErrorReporter6.n;
        // The gate mapper runs first; WatchNextFutureMapper then joins the pending WatchNext
        // future, so WatchNext handling starts only after the player stage.
        PlaybackGateMapper gateMapper = new PlaybackGateMapper(this, hasFallback);
        bvvy gated = new bvvy(playerMaybe, gateMapper);
        assemblyHook = ErrorReporter6.n;
        WatchNextFutureMapper watchNextMapper = new WatchNextFutureMapper(this, pendingWatchNext);
        bvvy withWatchNext = new bvvy(gated, watchNextMapper);
        assemblyHook = ErrorReporter6.n;
        // Observing on deliveryScheduler means WatchNextResultConsumer and the error lambda run on
        // that scheduler, not on the thread that completed the future.
        Scheduler2 delivery = this.deliveryScheduler;
        delivery.getClass();
        bvwm observed = new bvwm(withWatchNext, delivery);
        assemblyHook = ErrorReporter6.n;
        WatchNextResultConsumer onWatchNext = new WatchNextResultConsumer(this, hasFallback);
        ValueConsumer onWatchNextError = error -> handleWatchNextResponseError(hasFallback, (Throwable) error);
        bvvh observer = new bvvh(onWatchNext, onWatchNextError);
        bvlt subscribeHook = ErrorReporter6.s;
        try {
            // Subscribing starts the whole chain; any non-fatal failure is rethrown wrapped in a
            // NullPointerException, as on the stream path.
            observed.a.b(new bvwl(observer, observed.b));
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable caught) {
            Exceptions.throwIfFatal(caught);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(caught);
            throw wrapped;
        }
        // Assigned only after subscribe returns, so cancel() can dispose this observer only once
        // this line has run.
        playerDisposable = observer;
    }

    /**
     * Yields a single Boolean source that decides whether WatchNext handling goes on. Worked
     * cases: an empty Optional gives FALSE; attachToPlayerRequest gives TRUE; a response that
     * skips the gate, or one with enabled player flags, or a livestream, gives TRUE; otherwise a
     * positive watchNextWaitMillis, such as 500, races finishedSignal against a 500 ms timer on
     * deliveryScheduler with FALSE as the timer's value, and zero or negative gives TRUE at once.
     */
    public final bvjz buildPlayerGate(Optional playerResponse, boolean attachToPlayerRequest) {
        Scheduler3 assemblyHook;
        bvjz gate;
        // An empty Optional means no player response arrived, so the gate closes with FALSE
        // without any wait.
        if (playerResponse.isEmpty()) {
            Boolean value = Boolean.FALSE;
            gate = new bvwi(value);
            assemblyHook = ErrorReporter6.n;
        } else if (attachToPlayerRequest) {
            Boolean value = Boolean.TRUE;
            gate = new bvwi(value);
            assemblyHook = ErrorReporter6.n;
        } else {
            PlayerResponseModel model = (PlayerResponseModel) playerResponse.get();
            PlaybackStartDescriptor descriptor = this.playbackStartDescriptor;
            if (!model.skipsWatchNextGate()) {
                // Missing player flags are read as PlayerFlags.DEFAULT, so the enabled check never
                // sees null.
                PlayerFlags flags = model.getResponseData().proto.playerFlags;
                if (!(flags == null ? PlayerFlags.DEFAULT : flags).enabled && !descriptor.videoData.livestream) {
                    long wait = this.watchNextWaitMillis;
                    if (wait > 0L) {
                        // Wait for the finished signal, but no longer than the configured delay.
                        bwjv finished = this.finishedSignal;
                        Scheduler2 scheduler = this.deliveryScheduler;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        Boolean value = Boolean.FALSE;
                        bvwi fallback = new bvwi(value);
                        assemblyHook = ErrorReporter6.n;
                        unit.getClass();
                        scheduler.getClass();
                        bvxk timer = new bvxk(Math.max(0L, wait), unit, scheduler);
                        assemblyHook = ErrorReporter6.n;
                        // bvxi combines finishedSignal, the timer and the FALSE fallback;
                        // markFinished or cancel completing finishedSignal is what can end the
                        // wait before the timer.
                        gate = new bvxi(finished, timer, fallback);
                        assemblyHook = ErrorReporter6.n;
                        return gate;
                    }
                    Boolean value = Boolean.TRUE;
                    gate = new bvwi(value);
                    assemblyHook = ErrorReporter6.n;
                    return gate;
                }
            }
            Boolean value = Boolean.TRUE;
            gate = new bvwi(value);
            assemblyHook = ErrorReporter6.n;
        }
        return gate;
    }

    /**
     * Posts the player response to the listener. postNormally true appends it to the Handler
     * queue; false uses postAtFrontOfQueue, so it runs before tasks already waiting, including
     * WatchNext tasks posted just before it.
     */
    public final void deliverPlayerResponse(PlayerResponseModel model) {
        Runnable runnable = TaskWrapper.wrap(new PlayerDeliveryTask(this, model));
        boolean postNormally = this.postNormally;
        Handler handler = this.handler;
        if (postNormally) {
            handler.post(runnable);
        } else {
            handler.postAtFrontOfQueue(runnable);
        }
    }

    /**
     * Records a player failure or turns it into a cancellation. With the storage flag on and the
     * error being a CancellationException, or having one as its direct cause, it logs and calls
     * cancel(false); otherwise it logs and stores the error. Only one level of cause is checked,
     * so a CancellationException nested two levels deep is treated as an ordinary failure.
     */
    public final void handlePlayerResponseError(boolean deliverTogether, Throwable error) {
        FlagValues storage = components.storage;
        boolean ready;
        if (storage.startOffset + 67 >= 0) {
            ready = Flags.state.ready;
        }
        ready = Flags.state.ready;
        // A missing config source skips the cancellation check, so every error is stored as a
        // failure.
        LoadingConfigSource store = storage.configSource;
        if (store != null) {
            ExperimentConfig config;
            if (store.config == null) {
                bvkf updates = store.configFuture;
                Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
                BlockingObserver firstValue = new FirstValueObserver();
                try {
                    bvlt errorHook = ErrorReporter6.t;
                    updates.e(firstValue);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable caught) {
                    Exceptions.throwIfFatal(caught);
                    ErrorReporter6.onError(caught);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(caught);
                    throw wrapped;
                }
                Object value = firstValue.blockingGet();
                config = (ExperimentConfig) (value != null ? value : fallback);
            } else {
                config = store.config;
            }
            ExperimentConfig flags = config.flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag cancelFlag = (ExperimentFlag) flags.flags.get(45377654L);
            if (cancelFlag == null) {
                cancelFlag = null;
            }
            if (cancelFlag != null && cancelFlag.valueCase == 1 && (Boolean) cancelFlag.value
                    && (error instanceof CancellationException || error.getCause() instanceof CancellationException)) {
                StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Player response cancelled",
                        "com/google/android/libraries/youtube/player/net/RequestWatchAndPlaybackRunnable",
                        "cancelByException", '\u01bd', "RequestWatchAndPlaybackRunnable.java", error);
                // In this branch playerResponseError stays unset, so deliverPendingPlayerResult
                // below posts nothing unless a player response was already stored.
                cancel(false);
            } else {
                StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Problem fetching player response",
                        "com/google/android/libraries/youtube/player/net/RequestWatchAndPlaybackRunnable",
                        "handlePlayerResponseError", '\u01b3', "RequestWatchAndPlaybackRunnable.java", error);
                // Stored rather than posted here, so completeRequest can deliver it together with
                // the WatchNext outcome when deliverTogether is true.
                playerResponseError = error;
            }
        } else {
            StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Problem fetching player response",
                    "com/google/android/libraries/youtube/player/net/RequestWatchAndPlaybackRunnable",
                    "handlePlayerResponseError", '\u01b3', "RequestWatchAndPlaybackRunnable.java", error);
            playerResponseError = error;
        }
        // For separate delivery the player outcome goes out at once; for joint delivery it waits
        // in the fields for completeRequest.
        if (!deliverTogether) {
            deliverPendingPlayerResult();
        }
    }

    /**
     * Posts the stored player response if there is one, otherwise the stored error; with neither
     * set, nothing is posted.
     */
    public final void deliverPendingPlayerResult() {
        if (playerResponse != null) {
            deliverPlayerResponse(playerResponse);
        } else if (playerResponseError != null) {
            Throwable error = playerResponseError;
            handler.post(TaskWrapper.wrap(new ErrorDeliveryTask(this, error)));
        }
    }

    /**
     * Records a WatchNext failure, or turns a CancellationException into cancel(false) under the
     * same storage flag as the player handler, then calls completeRequest. An InterruptedException
     * skips the flag read, restores the interrupt status and is stored as a failure.
     */
    public final void handleWatchNextResponseError(boolean deliverTogether, Throwable error) {
        if (error instanceof InterruptedException) {
            Thread.currentThread().interrupt();
            StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Problem fetching WatchNext response",
                    "com/google/android/libraries/youtube/player/net/RequestWatchAndPlaybackRunnable",
                    "handleWatchNextResponseError", '\u019d', "RequestWatchAndPlaybackRunnable.java", error);
            // With an interrupt, the error is kept for delivery even though the thread has been
            // told to stop.
            this.watchNextError = error;
        } else {
            FlagValues storage = components.storage;
            boolean ready;
            if (storage.startOffset + 67 >= 0) {
                ready = Flags.state.ready;
            }
            ready = Flags.state.ready;
            LoadingConfigSource store = storage.configSource;
            if (store != null) {
                ExperimentConfig config;
                if (store.config == null) {
                    bvkf updates = store.configFuture;
                    Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
                    BlockingObserver firstValue = new FirstValueObserver();
                    try {
                        bvlt errorHook = ErrorReporter6.t;
                        updates.e(firstValue);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable caught) {
                        Exceptions.throwIfFatal(caught);
                        ErrorReporter6.onError(caught);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(caught);
                        throw wrapped;
                    }
                    Object value = firstValue.blockingGet();
                    config = (ExperimentConfig) (value != null ? value : fallback);
                } else {
                    config = store.config;
                }
                ExperimentConfig flags = config.flags;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flags.getClass();
                ExperimentFlag cancelFlag = (ExperimentFlag) flags.flags.get(45377654L);
                if (cancelFlag == null) {
                    cancelFlag = null;
                }
                if (cancelFlag != null && cancelFlag.valueCase == 1 && (Boolean) cancelFlag.value
                        && (error instanceof CancellationException || error.getCause() instanceof CancellationException)) {
                    StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "WatchNext response cancelled",
                            "com/google/android/libraries/youtube/player/net/RequestWatchAndPlaybackRunnable",
                            "handleWatchNextResponseError", '\u01a2', "RequestWatchAndPlaybackRunnable.java", error);
                    // No watchNextError is stored here; with joint delivery, completeRequest then
                    // sees no WatchNext outcome and skips the joint branch.
                    cancel(false);
                } else {
                    StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Problem fetching WatchNext response",
                            "com/google/android/libraries/youtube/player/net/RequestWatchAndPlaybackRunnable",
                            "handleWatchNextResponseError", '\u01a5', "RequestWatchAndPlaybackRunnable.java", error);
                    this.watchNextError = error;
                }
            } else {
                StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Problem fetching WatchNext response",
                        "com/google/android/libraries/youtube/player/net/RequestWatchAndPlaybackRunnable",
                        "handleWatchNextResponseError", '\u01a5', "RequestWatchAndPlaybackRunnable.java", error);
                this.watchNextError = error;
            }
        }
        // Reached on every branch, including after cancel(false), so maybeDeliverResults still
        // runs once completeRequest is done.
        completeRequest(deliverTogether);
    }

    /**
     * Same precedence as the player side: a response is posted before any error is considered, and
     * with neither set, nothing is posted.
     */
    public final void deliverWatchNextResult() {
        if (this.watchNextResponse != null) {
            WatchNextResponseModel response = this.watchNextResponse;
            handler.post(TaskWrapper.wrap(new WatchNextDeliveryTask(this, response)));
        } else if (this.watchNextError != null) {
            Throwable error = this.watchNextError;
            handler.post(TaskWrapper.wrap(new WatchNextErrorDeliveryTask(this, error)));
        }
    }

    /**
     * Posts the combined result task only for request types other than 0 and only when both
     * responses are set; for a player-only request it never posts.
     */
    public final void maybeDeliverResults() {
        if (requestType != 0 && playerResponse != null && watchNextResponse != null) {
            handler.post(TaskWrapper.wrap(new ResultsDeliveryTask(this)));
        }
    }

    /**
     * Synchronized so concurrent calls, from cancel() or elsewhere, complete finishedSignal one at
     * a time.
     */
    public final synchronized void markFinished() {
        finishedSignal.e(Boolean.TRUE);
    }

    /**
     * With deliverTogether it acts only once a WatchNext outcome exists and then requires a player
     * outcome too. Precedence is player error, then WatchNext error, then both successes. Example:
     * player succeeded and WatchNext failed, so only an ErrorDeliveryTask with the WatchNext error
     * is posted, and the player response is not delivered on this path.
     */
    public final void completeRequest(boolean deliverTogether) {
        if (deliverTogether) {
            if (this.watchNextResponse != null || this.watchNextError != null) {
                PlayerResponseModel player = this.playerResponse;
                Throwable playerError = playerResponseError;
                WatchNextResponseModel watchNext = this.watchNextResponse;
                Throwable watchNextFailure = this.watchNextError;
                // Both results must be present before they are delivered together.
                if ((player == null && playerError == null) || (watchNext == null && watchNextFailure == null)) {
                    // Reached when WatchNext finished before the player outcome was stored, which
                    // breaks the order that joint delivery depends on.
                    throw new IllegalStateException();
                }
                if (playerError != null) {
                    handler.post(TaskWrapper.wrap(new ErrorDeliveryTask(this, playerError)));
                } else if (watchNextFailure != null) {
                    handler.post(TaskWrapper.wrap(new ErrorDeliveryTask(this, watchNextFailure)));
                } else if (player != null && watchNext != null) {
                    // WatchNext is posted first, but when postNormally is false the player task
                    // jumps to the front of the queue and reaches the listener first.
                    handler.post(TaskWrapper.wrap(new WatchNextDeliveryTask(this, watchNext)));
                    deliverPlayerResponse(player);
                }
            }
        } else {
            // With separate delivery only the WatchNext side is posted here; the player side went
            // out in handlePlayerResponseError.
            deliverWatchNextResult();
        }
        // Runs in both modes, so the combined task may follow the individual deliveries when both
        // responses are stored.
        maybeDeliverResults();
    }

    /**
     * Stops the request. The step order is: log the cancel if flagged; refuse when not cancellable
     * and not forced; set cancelled; dispose the player observer; dispose or clear the bag; cancel
     * the player future and the WatchNext future if their flags allow; then complete
     * finishedSignal. It returns true when the request was marked cancelled and false when it was
     * refused. Futures are cancelled with false, so running work is not interrupted.
     */
    public final boolean cancel(boolean force) {
        AppComponents components = this.components;
        FlagValues network = components.network;
        int offset = network.startOffset;
        boolean ready;
        if (offset + 260 >= 0) {
            ready = Flags.state.ready;
        }
        FlagLoadState state = Flags.state;
        ready = state.ready;
        ConfigSnapshot snapshot = network.snapshot;
        ExperimentFlag watchNextCancelFlag = null;
        if (snapshot != null) {
            ExperimentConfig flags = snapshot.current().flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag loggingFlag = (ExperimentFlag) flags.flags.get(45722097L);
            if (loggingFlag == null) {
                loggingFlag = null;
            }
            if (loggingFlag != null && loggingFlag.valueCase == 1 && (Boolean) loggingFlag.value) {
                // The cancel is logged before the cancellable check, so a refused cancel is still
                // logged; a null logger skips it.
                ActionLogger actionLogger = this.options.getDescriptor();
                if (actionLogger != null) {
                    actionLogger.log(PlaybackEvent.PLAYBACK_REQUEST_CANCELLED);
                }
            }
        }
        // A refused cancel still completes finishedSignal, so a gate waiting in buildPlayerGate
        // does not have to wait for its timer.
        if (!this.cancellable && !force) {
            finishedSignal.e(Boolean.TRUE);
            return false;
        }
        cancelled = true;
        // The cast holds because playerDisposable is only ever set to the future-path observer;
        // the DISPOSED check avoids disposing it twice on repeated cancels.
        if (playerDisposable != null && (Disposable) ((bvvh) playerDisposable).get() != DisposableHelper.DISPOSED) {
            DisposableHelper.dispose((AtomicReference) playerDisposable);
        }
        FlagValues analytics = components.analytics;
        if (analytics.startOffset + 241 >= 0) {
            ready = state.ready;
        }
        ready = state.ready;
        ConfigSnapshot analyticsSnapshot = analytics.snapshot;
        if (analyticsSnapshot != null) {
            ExperimentConfig analyticsFlags = analyticsSnapshot.current().flags;
            if (analyticsFlags == null) {
                analyticsFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            analyticsFlags.getClass();
            ExperimentFlag shareFlag = (ExperimentFlag) analyticsFlags.flags.get(45849907L);
            if (shareFlag == null) {
                shareFlag = null;
            }
            // Matches the share flag used on the stream path: with sharing on the bag is disposed,
            // otherwise it is cleared, and a missing snapshot also clears it.
            if (shareFlag != null && shareFlag.valueCase == 1 && (Boolean) shareFlag.value) {
                disposables.dispose();
            } else {
                disposables.clear();
            }
        } else {
            disposables.clear();
        }
        if (offset + 70 >= 0) {
            ready = state.ready;
        }
        ready = state.ready;
        // A missing network config source leaves the player future running; only the observer and
        // bag steps above have stopped it.
        LoadingConfigSource store = network.configSource;
        if (store != null) {
            ExperimentConfig config;
            if (store.config == null) {
                bvkf updates = store.configFuture;
                Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
                BlockingObserver firstValue = new FirstValueObserver();
                try {
                    bvlt errorHook = ErrorReporter6.t;
                    updates.e(firstValue);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable caught) {
                    Exceptions.throwIfFatal(caught);
                    ErrorReporter6.onError(caught);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(caught);
                    throw wrapped;
                }
                Object value = firstValue.blockingGet();
                config = (ExperimentConfig) (value != null ? value : fallback);
            } else {
                config = store.config;
            }
            ExperimentConfig configFlags = config.flags;
            if (configFlags == null) {
                configFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            configFlags.getClass();
            ExperimentFlag cancelPlayerFlag = (ExperimentFlag) configFlags.flags.get(45415263L);
            if (cancelPlayerFlag == null) {
                cancelPlayerFlag = null;
            }
            // The isDone check skips futures that have already produced a result or failed, so a
            // finished response is not turned into a cancellation.
            if (cancelPlayerFlag != null && cancelPlayerFlag.valueCase == 1 && (Boolean) cancelPlayerFlag.value
                    && playerResponseFuture != null && !playerResponseFuture.isDone()) {
                playerResponseFuture.cancel(false);
            }
        }
        offset += 76;
        if (offset >= 0) {
            ready = state.ready;
        }
        ready = state.ready;
        // Uses the network snapshot read at the top of the method; when it is null, the WatchNext
        // future is not cancelled.
        if (snapshot != null) {
            ExperimentConfig flags = snapshot.current().flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag cancelFlag = (ExperimentFlag) flags.flags.get(45421424L);
            if (cancelFlag != null) {
                watchNextCancelFlag = cancelFlag;
            }
            if (watchNextCancelFlag != null && watchNextCancelFlag.valueCase == 1 && (Boolean) watchNextCancelFlag.value
                    && this.watchNextFuture != null) {
                this.watchNextFuture.cancel(false);
            }
        }
        // finishedSignal is completed last, after every disposal and cancellation above has been
        // issued.
        markFinished();
        // True here even if nothing was running yet, such as when cancel precedes run().
        return true;
    }

    /**
     * Entry point: it checks the thread, announces the request through the listener's event hub,
     * then branches on requestType. The asynchronous branches return early and leave delivery to
     * their callbacks; the blocking branches end in maybeDeliverResults.
     */
    @Override
    public final void run() {
        // Only logs a warning when running off the main thread at a priority other than the
        // Android default of 0; the request still proceeds.
        if (Looper.myLooper() != Looper.getMainLooper()
                && android.os.Process.getThreadPriority(android.os.Process.myTid()) != 0) {
            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d())
                    .j("com/google/android/libraries/youtube/player/net/RequestWatchAndPlaybackRunnable",
                    "checkCriticalThread", 794, "RequestWatchAndPlaybackRunnable.java"))
                    .q("Request being made from non-critical thread");
        }
        // The listener must be a RequestComponent, or the cast throws before any request is made;
        // an EmptyEvent is published first.
        RequestListener listener = this.listener;
        EmptyEvent event = new EmptyEvent();
        ((RequestComponent) listener).services.eventHub.sink.publish(event);
        int type = this.requestType;
        ExperimentFlag cancelFlag = null;
        // Types 2 and above, and negative types, reach requestWatchAndPlayback; only 2 selects
        // joint delivery.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    requestWatchAndPlayback(false);
                } else {
                    requestWatchAndPlayback(true);
                }
            } else {
                // WatchNext only.
                AppComponents components = this.components;
                // The clock flag chooses an asynchronous callback on the WatchNext future; when it
                // is off or the snapshot is missing, the thread blocks on the future instead.
                FlagValues clock = components.clock;
                boolean ready;
                if (clock.startOffset + 32 >= 0) {
                    ready = Flags.state.ready;
                }
                FlagLoadState state = Flags.state;
                ready = state.ready;
                ConfigSnapshot snapshot = clock.snapshot;
                if (snapshot != null) {
                    ExperimentConfig flags = snapshot.current().flags;
                    if (flags == null) {
                        flags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    flags.getClass();
                    ExperimentFlag asyncFlag = (ExperimentFlag) flags.flags.get(45402200L);
                    if (asyncFlag == null) {
                        asyncFlag = null;
                    }
                    if (asyncFlag != null && asyncFlag.valueCase == 1 && (Boolean) asyncFlag.value) {
                        // The prefetched player response, possibly null, becomes playerResponse,
                        // so later combined delivery can pair it with WatchNext.
                        playerResponse = this.prefetchedPlayerResponse;
                        ListenableFuture future = this.requester.prefetch(resolvePlaybackStartDescriptor(), this.options);
                        this.watchNextFuture = future;
                        // A cancel that ran while prefetch was starting missed this future; it is
                        // cancelled here only when the analytics share flag is on, and no callback
                        // is attached either way.
                        if (cancelled) {
                            FlagValues analytics = this.components.analytics;
                            if (analytics.startOffset + 241 >= 0) {
                                ready = Flags.state.ready;
                            }
                            ready = Flags.state.ready;
                            ConfigSnapshot analyticsSnapshot = analytics.snapshot;
                            if (analyticsSnapshot != null) {
                                ExperimentConfig analyticsFlags = analyticsSnapshot.current().flags;
                                if (analyticsFlags == null) {
                                    analyticsFlags = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                analyticsFlags.getClass();
                                ExperimentFlag analyticsFlag = (ExperimentFlag) analyticsFlags.flags.get(45849907L);
                                if (analyticsFlag != null) {
                                    cancelFlag = analyticsFlag;
                                }
                                if (cancelFlag != null && cancelFlag.valueCase == 1 && (Boolean) cancelFlag.value && future != null) {
                                    future.cancel(false);
                                    return;
                                }
                            }
                            return;
                        }
                        // StaleResponseConsumer handles success and StaleResponseRunnable handles
                        // failure; the callback is wrapped in the current trace span and runs on
                        // executor.
                        ListenableFuture pending = this.watchNextFuture;
                        ScheduledExecutorService executor = this.executor;
                        StaleResponseRunnable onFailure = new StaleResponseRunnable(this);
                        StaleResponseConsumer onSuccess = new StaleResponseConsumer(this);
                        Executor defaultExecutor = MoreExecutors.directExecutor();
                        FutureCallbackAdapter callback = new FutureCallbackAdapter(onSuccess, null, onFailure);
                        ThreadStateHolder threadStates = ThreadStateSlot.DEFAULT_HOLDER;
                        ThreadStateSlot first = threadStates.first;
                        ThreadStateSlot second = threadStates.second;
                        long timestamp = TaskWrapper.baseTime;
                        TraceState traceState = (TraceState) TraceStateHolder.CURRENT.get();
                        TraceSpan currentSpan = traceState.currentSpan;
                        // Uses the current span unless there is none or it is the no-op trace, in
                        // which case a new root span is created so the callback is still traced.
                        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
                        TracedFutureCallback tracedCallback = new TracedFutureCallback(span, callback);
                        Futures.addCallback(pending, tracedCallback, executor);
                        return;
                    }
                }
                // Blocking fallback: same setup as above, but the result is awaited on this
                // thread.
                playerResponse = this.prefetchedPlayerResponse;
                ListenableFuture future = this.requester.prefetch(resolvePlaybackStartDescriptor(), this.options);
                this.watchNextFuture = future;
                // After a concurrent cancel the future is not awaited, and deliverWatchNextResult
                // below posts only what is already stored.
                if (cancelled) {
                    FlagValues analytics = components.analytics;
                    if (analytics.startOffset + 241 >= 0) {
                        ready = state.ready;
                    }
                    ready = state.ready;
                    ConfigSnapshot analyticsSnapshot = analytics.snapshot;
                    if (analyticsSnapshot != null) {
                        ExperimentConfig analyticsFlags = analyticsSnapshot.current().flags;
                        if (analyticsFlags == null) {
                            analyticsFlags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        analyticsFlags.getClass();
                        ExperimentFlag analyticsFlag = (ExperimentFlag) analyticsFlags.flags.get(45849907L);
                        if (analyticsFlag != null) {
                            cancelFlag = analyticsFlag;
                        }
                        if (cancelFlag != null && cancelFlag.valueCase == 1 && (Boolean) cancelFlag.value && future != null) {
                            future.cancel(false);
                        }
                    }
                } else {
                    try {
                        // get() has no timeout, so this thread waits as long as the WatchNext
                        // request takes.
                        watchNextResponse = (WatchNextResponseModel) this.watchNextFuture.get();
                    } catch (ExecutionException e) {
                        // The ExecutionException itself is stored, so the listener receives the
                        // wrapper with the real failure as its cause.
                        watchNextError = e;
                    } catch (CancellationException e) {
                        // The request was cancelled, so nothing is delivered.
                    } catch (InterruptedException e) {
                        // Restores the interrupt status and still records the interruption as a
                        // WatchNext failure.
                        Thread.currentThread().interrupt();
                        watchNextError = e;
                    }
                }
                // Reached on both the cancelled and the completed branch; with nothing stored, it
                // posts nothing.
                deliverWatchNextResult();
            }
        } else {
            // Player response only.
            AppComponents components = this.components;
            // As on the WatchNext-only path, the clock flag selects an asynchronous callback with
            // a scheduled timeout; otherwise requestPlayerResponseBlocking waits on this thread.
            FlagValues clock = components.clock;
            boolean ready;
            if (clock.startOffset + 32 >= 0) {
                ready = Flags.state.ready;
            }
            FlagLoadState state = Flags.state;
            ready = state.ready;
            ConfigSnapshot snapshot = clock.snapshot;
            if (snapshot != null) {
                ExperimentConfig flags = snapshot.current().flags;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flags.getClass();
                ExperimentFlag asyncFlag = (ExperimentFlag) flags.flags.get(45402200L);
                if (asyncFlag == null) {
                    asyncFlag = null;
                }
                if (asyncFlag != null && asyncFlag.valueCase == 1 && (Boolean) asyncFlag.value) {
                    PlaybackDataRequester requester = this.requester;
                    PlaybackStartDescriptor descriptor = this.playbackStartDescriptor;
                    String descriptorVideoId = descriptor.videoData.videoId;
                    ListenableFuture future = requester.fetchByVideoId(this.videoId, descriptor, this.options, this.prefetch);
                    // Posted after the request is issued, matching the blocking path.
                    postStartEvent();
                    long timeout = this.playerTimeoutMillis;
                    ScheduledExecutorService executor = this.executor;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    unit.getClass();
                    executor.getClass();
                    // An already finished future is used as is, so no timer is scheduled for a
                    // result that is already there.
                    if (!future.isDone()) {
                        // Wrap the request in a future that fails once the timeout elapses.
                        bbiu timeoutFuture = new bbiu(future);
                        bbis fire = new bbis(timeoutFuture);
                        // The scheduled handle is stored in the wrapper before the listener below
                        // is attached.
                        timeoutFuture.b = executor.schedule(fire, timeout, unit);
                        // fire runs from two places, the scheduled timeout and the completion of
                        // the inner future, so whichever happens first reaches the wrapper.
                        future.addListener(fire, MoreExecutors.directExecutor());
                        future = timeoutFuture;
                    }
                    // Stored before the cancellation check and the callbacks, so a later cancel()
                    // can cancel this same future, timeout wrapper included.
                    playerResponseFuture = future;
                    FlagValues network = components.network;
                    if (network.startOffset + 70 >= 0) {
                        ready = state.ready;
                    }
                    ready = state.ready;
                    LoadingConfigSource store = network.configSource;
                    if (store != null) {
                        ExperimentConfig config;
                        if (store.config == null) {
                            bvkf updates = store.configFuture;
                            Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
                            BlockingObserver firstValue = new FirstValueObserver();
                            try {
                                bvlt errorHook = ErrorReporter6.t;
                                updates.e(firstValue);
                            } catch (NullPointerException npe) {
                                throw npe;
                            } catch (Throwable caught) {
                                Exceptions.throwIfFatal(caught);
                                ErrorReporter6.onError(caught);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(caught);
                                throw wrapped;
                            }
                            Object value = firstValue.blockingGet();
                            config = (ExperimentConfig) (value != null ? value : fallback);
                        } else {
                            config = store.config;
                        }
                        ExperimentConfig configFlags = config.flags;
                        if (configFlags == null) {
                            configFlags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        configFlags.getClass();
                        ExperimentFlag cancelPlayerFlag = (ExperimentFlag) configFlags.flags.get(45415263L);
                        if (cancelPlayerFlag == null) {
                            cancelPlayerFlag = null;
                        }
                        // An earlier cancel that could not reach this future is honored here only
                        // when this network flag is on; otherwise callbacks are attached even
                        // after cancellation.
                        if (cancelPlayerFlag != null && cancelPlayerFlag.valueCase == 1 && (Boolean) cancelPlayerFlag.value && cancelled) {
                            future.cancel(false);
                            return;
                        }
                    }
                    Executor directExecutor = MoreExecutors.directExecutor();
                    PlayerResponseFailureHandler onFailure = new PlayerResponseFailureHandler(this);
                    PlayerResponseHandler onSuccess = new PlayerResponseHandler(this);
                    Executor defaultExecutor = MoreExecutors.directExecutor();
                    // PlayerResponseHandler handles success and PlayerResponseFailureHandler
                    // handles failure, including the timeout failure of the wrapper.
                    FutureCallbackAdapter callback = new FutureCallbackAdapter(onSuccess, null, onFailure);
                    ThreadStateHolder threadStates = ThreadStateSlot.DEFAULT_HOLDER;
                    ThreadStateSlot first = threadStates.first;
                    ThreadStateSlot second = threadStates.second;
                    long timestamp = TaskWrapper.baseTime;
                    TraceState traceState = (TraceState) TraceStateHolder.CURRENT.get();
                    TraceSpan currentSpan = traceState.currentSpan;
                    TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
                    TracedFutureCallback tracedCallback = new TracedFutureCallback(span, callback);
                    // directExecutor runs the callback on whichever thread completes the future,
                    // such as the executor thread that fires the timeout.
                    Futures.addCallback(future, tracedCallback, directExecutor);
                    return;
                }
            }
            // Reached when the clock snapshot is missing or its flag is off.
            requestPlayerResponseBlocking();
        }
        // For type 0 this never posts, because maybeDeliverResults requires a nonzero type; for
        // the other types it posts the combined task only if both responses are already stored
        // when run() reaches this line.
        maybeDeliverResults();
    }
}
