/*
 * Fetches watch-next responses for a video, serving cached ones first and posting dispatch,
 * response and error events to its event containers. fetchWatchNext is the entry point: it holds
 * busy while a request runs and schedules a WatchNextUpdateTask for a cached model. It then either
 * sends the request at once through sendRequest or delays it with a LoadStartTask. sendRequest
 * disposes the previous request, and the UpdaterCallback subclasses store results in cache and
 * clear busy. subscribe also listens for NEW action states from a response store and hands them to
 * StateResetConsumer4.
 */
package unnamed;

import java.util.Arrays;
import android.os.Handler;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class WatchNextUpdater implements ActionSource {
    public static final batd LOGGER = batd.forEnclosingClass();
    public static final long SECOND_MS = TimeUnit.SECONDS.toMillis(1L);
    public static final long CACHE_MAX_AGE_MS = TimeUnit.MINUTES.toMillis(10L);

    public final Handler handler;
    private final RequestTransport requestSender;
    public final Session session;
    public final CacheContainer primaryEvents;
    public final CacheContainer secondaryEvents;
    /** Another name of primaryEvents, where the response and error events are posted. */
    public final CacheContainer eventSource;
    public final Clock3 clock;
    /**
     * Used only when the cached entry is expired; while it is 0, every request goes out at once.
     */
    public int prefetchDelayMs;
    /**
     * Set by fetchWatchNext and cleared by the callbacks; a fetchWatchNext call while it is true
     * does nothing.
     */
    public volatile boolean busy;
    /**
     * Set when a LoadStartTask is posted; while it is true, further delayed requests are dropped
     * instead of posted.
     */
    public volatile boolean scheduled;
    /**
     * Long.MIN_VALUE at start and after each successful response; a failed fetch or prefetch
     * stores the clock's time.
     */
    public volatile long lastRequestTime;
    public final EndScreenWatchNextCache cache;
    public volatile boolean lightPending;
    /**
     * While true, isOutOfWindow always returns false.
     */
    public volatile boolean dismissed;
    public Disposable currentRequest;

    public WatchNextUpdater(CacheContainer primaryEvents, CacheContainer secondaryEvents, Handler handler, RequestTransport requestSender, Session session, Clock3 clock) {
        this.handler = handler;
        this.requestSender = requestSender;
        this.session = session;
        this.primaryEvents = primaryEvents;
        this.eventSource = primaryEvents;
        this.secondaryEvents = secondaryEvents;
        this.clock = clock;
        this.prefetchDelayMs = 0;
        this.busy = false;
        this.scheduled = false;
        this.lastRequestTime = Long.MIN_VALUE;
        this.cache = new EndScreenWatchNextCache();
        this.lightPending = false;
        this.dismissed = false;
    }

    /**
     * Builds a request with videoId, a flag message holding timestampMillis and enabled, and
     * trackingParams only when non-null. Each write also sets that field's presence bit in
     * bitField0.
     */
    public static final WatchNextRequest buildWatchNextRequest(String videoId, long timestampMillis, boolean enabled, String trackingParams) {
        WatchNextRequestBuilder builder = (WatchNextRequestBuilder) WatchNextRequest.defaultInstance.createBuilder();
        builder.copyOnWrite();
        WatchNextRequest request = (WatchNextRequest) builder.instance;
        request.bitField0 |= 2;
        request.videoId = videoId;
        // One flag builder receives both writes, so the single built FlagMessage carries both
        // values.
        FlagMessageBuilder2 flagBuilder = (FlagMessageBuilder2) FlagMessage.defaultInstance.createBuilder();
        flagBuilder.copyOnWrite();
        FlagMessage timestampFlags = (FlagMessage) flagBuilder.instance;
        timestampFlags.bitField0 |= 1;
        timestampFlags.timestampMillis = timestampMillis;
        flagBuilder.copyOnWrite();
        FlagMessage enabledFlags = (FlagMessage) flagBuilder.instance;
        enabledFlags.bitField0 |= 2;
        enabledFlags.enabled = enabled;
        builder.copyOnWrite();
        WatchNextRequest requestWithFlags = (WatchNextRequest) builder.instance;
        FlagMessage flagMessage = (FlagMessage) flagBuilder.build();
        flagMessage.getClass();
        requestWithFlags.flagMessage = flagMessage;
        requestWithFlags.bitField0 |= 16777216;
        // Without tracking params, bit 8 stays clear and the field is left unset.
        if (trackingParams != null) {
            builder.copyOnWrite();
            WatchNextRequest requestWithParams = (WatchNextRequest) builder.instance;
            requestWithParams.bitField0 |= 8;
            requestWithParams.trackingParams = trackingParams;
        }

        return (WatchNextRequest) builder.build();
    }

    /**
     * Only one request is tracked at a time: the previous Disposable is disposed first, and the
     * callback's c later stores the new one.
     */
    public final void sendRequest(WatchNextRequest request, UpdaterCallback callback) {
        Disposable previousRequest = this.currentRequest;
        if (previousRequest != null) {
            previousRequest.dispose();
        }
        RequestTransport transport = this.requestSender;
        RequestBuilder7 requestBuilder = new RequestBuilder7();
        ByteString clickTrackingParams;
        try {
            // The empty ByteString never fails UTF-8 validation.
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            clickTrackingParams = ByteString.EMPTY;
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
        if (clickTrackingParams == null) {
            throw new NullPointerException("Null clickTrackingParams");
        }
        requestBuilder.clickTrackingParams = clickTrackingParams;
        requestBuilder.requestMode = 1;
        requestBuilder.retryCount = 0;
        requestBuilder.responseMode = 1;
        if (request == null) {
            throw new NullPointerException("Null proto");
        }
        requestBuilder.proto = request;
        // The transport's response is mapped by WatchNextResponseMapper4 and subscribed with an
        // observer wrapping callback, whose a, b and c take the error, the response and the
        // Disposable.
        bvkf response = ((RequestResult) transport.makeRequest(requestBuilder.build())).response;
        WatchNextResponseMapper4 mapper = new WatchNextResponseMapper4();
        bwaq mapped = new bwaq(response, mapper);
        try {
            bwap observer = new bwap(callback, mapped.b);
            mapped.a.i(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    /**
     * Both message times are treated as seconds, and the window starts 15 seconds early. Example:
     * start 1000 and end 1600 give 985000 to 1600000 ms; a position of 984999 is out and 1600000
     * is in. Dismissed always gives false.
     */
    public final boolean isOutOfWindow(PlayerStateMessage playerStateMessage, LiveVideoTimeEvent liveVideoTimeEvent) {
        boolean outOfWindow = false;
        if (!this.dismissed) {
            long positionMs = liveVideoTimeEvent.currentPositionUtcMillis;
            long startMs = TimeUnit.SECONDS.toMillis(playerStateMessage.startTimeMillis + -15L);
            long endMs = TimeUnit.SECONDS.toMillis(playerStateMessage.endTimeMillis);
            if (positionMs < startMs || positionMs > endMs) {
                outOfWindow = true;
            }
        }
        return outOfWindow;
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final ImmutableList subscribe(PlayerStateStreams streams) {
        Observable2 updates = streams.responseStore.observe();
        ResponseExtractor responseMapper = new ResponseExtractor();
        bvsn actionStates = new bvsn(updates, responseMapper);
        ActionState newState = ActionState.NEW;
        bvmb isNew = state -> newState.equals(state);
        Observable2 newActionStates = new bvrj(actionStates, isNew);
        StateResetConsumer4 onNext = new StateResetConsumer4(this);
        ErrorRethrower26 onError = new ErrorRethrower26();
        bwhv observer = new bwhv(onNext, onError, Functions.EMPTY_ACTION);
        try {
            newActionStates.subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        Object[] subscriptions = new Object[1];
        int index = 0;
        subscriptions[0] = observer;
        for (; index <= 0; index++) {
            if (subscriptions[index] == null) {
                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
            }
        }
        return ImmutableList.copyOf(Arrays.copyOf(subscriptions, 1));
    }

    /** Another name of fetchWatchNext, taking the options as built by WatchNextOptionsBuilderImpl. */
    public final void loadWatchNext(String videoId, long currentTimeMs, PlaybackState6 options, String trackingParams) {
        // options must be a PlaybackActivityState, or the cast throws ClassCastException.
        fetchWatchNext(videoId, currentTimeMs, (PlaybackActivityState) options, trackingParams);
    }

    public final void fetchWatchNext(String videoId, long currentTimeMs, PlaybackActivityState playbackState, String trackingParams) {
        if (!busy) {
            busy = true;
            CacheContainer primaryEvents = this.primaryEvents;
            WatchNextDispatchEvent dispatchEvent = new WatchNextDispatchEvent(false);
            primaryEvents.cache.post(dispatchEvent);
            // The entry is looked up by currentTimeMs; without one, the model is null and
            // isExpired is false.
            WatchNextResponseCacheEntry cacheEntry = cache.findEntry(currentTimeMs);
            WatchNextResponseModel watchNextResponseModel = cacheEntry != null ? cacheEntry.model : null;
            boolean isExpired = cacheEntry != null && cacheEntry.expired;
            if (watchNextResponseModel != null) {
                handler.postDelayed(new WatchNextUpdateTask(this, watchNextResponseModel, playbackState, isExpired), 300L);
                // A fresh cached response may make the network call unnecessary.
                if (!isExpired && ((WatchNextOptionsImpl) playbackState).skipNetworkCallOnCacheHit) {
                    return;
                }
            }
            WatchNextRequest request = buildWatchNextRequest(videoId, currentTimeMs, false, trackingParams);
            // The cached model and its expired flag go to the callback, which then decides whether
            // to post results or only refresh the cache.
            WatchNextFetchCallback callback = new WatchNextFetchCallback(this, watchNextResponseModel, isExpired, videoId, currentTimeMs, playbackState, trackingParams);
            // Example: prefetchDelayMs 2000 with an expired entry posts a LoadStartTask after 2000
            // ms; with no entry or a fresh one, the request is sent now.
            long delayMs = isExpired ? (long) prefetchDelayMs : 0;
            if (delayMs > 0) {
                // busy is released while the request waits, so another fetch may start before the
                // delayed one runs.
                busy = false;
                if (!scheduled) {
                    scheduled = true;
                    handler.postDelayed(new LoadStartTask(this, request, callback), delayMs);
                }
            } else {
                sendRequest(request, callback);
            }
        }
    }
}
