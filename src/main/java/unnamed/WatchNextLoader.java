/*
 * Loads watch-next responses for a playback start. load derives the request fields from the
 * descriptor, posts a started event, builds the request through buildRequest and computes its
 * cache key; a type-3 request with an unexpired entry in the shared WatchNextCache is answered by
 * deliverCachedResponse without any network call. Otherwise the request goes to the network
 * service's RequestSender with a fresh retry policy and a WatchNextLoader$CacheWritingListener
 * that receives this loader, the key and whether to write. The cache and clock fields are public.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.util.Optional;
import com.google.protobuf.ByteString;

public final class WatchNextLoader {
    /**
     * Event bus for the started and requested events, also handed to each request's
     * WatchNextStreamListener.
     */
    private final EventBus requestQueue;
    private final WatchNextNetworkService dispatcher;
    private final WatchNextRequestFactory modelFactory;
    public final WatchNextCache cache;
    public final Clock3 clock;

    public WatchNextLoader(EventBus eventBus, WatchNextNetworkService dispatcher, WatchNextRequestFactory watchNextRequestFactory, WatchNextCache watchNextCache, Clock3 clock) {
        this.requestQueue = eventBus;
        this.dispatcher = dispatcher;
        this.modelFactory = watchNextRequestFactory;
        this.cache = watchNextCache;
        this.clock = clock;
    }

    /**
     * Shared with WatchNextStream.newRequest. Creates a WatchNextStreamListener on the bus and
     * logger, takes a fresh request from the factory for the video id, then copies the fields and
     * origin options onto it. playlistId and params must be non-null; sessionToken, requestBody
     * and both optionals are stored unchecked.
     */
    public static WatchNextRequest buildRequest(EventBus eventBus, WatchNextRequestFactory watchNextRequestFactory, String videoId, String playlistId, String sessionToken, int playlistIndex, String params, byte[] requestBody, Optional playerServices, Optional clickTrackingParams, Optional origin, LatencyActionLogger actionLogger) {
        WatchNextStreamListener streamListener = new WatchNextStreamListener(eventBus, actionLogger);
        WatchNextRequest builder = watchNextRequestFactory.createRequest(videoId);
        // Every change to a key field drops the memoized cache key.
        playlistId.getClass();
        builder.playlistId = playlistId;
        builder.cachedKey = null;
        builder.playlistIndex = playlistIndex;
        builder.cachedKey = null;
        builder.sessionToken = sessionToken;
        params.getClass();
        builder.params = params;
        builder.cachedKey = null;
        builder.requestBody = requestBody;
        builder.cachedKey = null;
        builder.streamListener = streamListener;
        builder.playerServices = playerServices;
        builder.clickTrackingParams = clickTrackingParams;
        // An empty origin leaves watch-next type, reload and player options unset.
        if (origin.isPresent()) {
            ((WatchNextOptions) origin.get()).getOverrides().isPresent();
            ((WatchNextOptions) origin.get()).getPlaybackFlags().isPresent();

            if (((WatchNextOptions) origin.get()).getWatchNextType().isPresent()) {
                builder.watchNextType = (WatchNextType) ((WatchNextOptions) origin.get()).getWatchNextType().get();
                builder.cachedKey = null;
            }

            Optional autoplay = ((WatchNextOptions) origin.get()).getAutoplay();
            ReloadWatchNextConsumer reloadSetter = new ReloadWatchNextConsumer(builder);

            // A present autoplay value sets reloadWatchNext to an Optional of TRUE and clears the
            // memoized key.
            if (true == autoplay.isPresent()) {
                Object bool = autoplay.get();
                WatchNextRequest target = reloadSetter.request;
                ((Boolean) bool).booleanValue();
                target.reloadWatchNext = Optional.of(Boolean.TRUE);
                target.cachedKey = null;
            }

            Optional playerOptions = ((WatchNextOptions) origin.get()).getPlayerOptions();
            PlayerOptionsConsumer setter = new PlayerOptionsConsumer(builder);

            // Player options are copied as given when present.
            if (true == playerOptions.isPresent()) {
                Object options = playerOptions.get();
                setter.request.playerOptions = Optional.of(options);
            }
        }

        return builder;
    }

    /**
     * Posts a WatchNextRequestedEvent and logs the wn_r tick if a logger is given, then passes the
     * response to the listener on the calling thread.
     */
    public final void deliverCachedResponse(WatchNextResponseModel response, ServiceListener serviceListener, LatencyActionLogger actionLogger) {
        WatchNextRequestedEvent watchNextRequestedEvent = new WatchNextRequestedEvent();
        watchNextRequestedEvent.getClass().getSimpleName();
        requestQueue.register(watchNextRequestedEvent);
        requestQueue.post(TaskWrapper.wrap(new EventDispatcher(requestQueue, EventBus.defaultKey, watchNextRequestedEvent)), false);
        if (actionLogger != null) {
            actionLogger.logTick("wn_r");
        }
        serviceListener.onResponse(response);
    }

    /** Same as load: the name some callers use. */
    public final void startRequest(PlaybackStartDescriptor playbackStartDescriptor, ServiceListener serviceListener, LatencyActionLogger actionLogger) {
        load(playbackStartDescriptor, serviceListener, actionLogger);
    }

    public final void load(PlaybackStartDescriptor playbackStartDescriptor, ServiceListener serviceListener, LatencyActionLogger actionLogger) {
        // When the descriptor's video id is empty, the entity at index max(0, playlistIndex) is
        // used: playlistIndex -1 picks entity 0 and 2 picks entity 2. The index must be below the
        // list size.
        String videoId = playbackStartDescriptor.videoData.videoId;

        if (TextUtils.isEmpty(videoId)) {
            if (playbackStartDescriptor.videoData.entityIds.size() > 0) {
                int playlistIndex = playbackStartDescriptor.videoData.playlistIndex;
                videoId = (String) playbackStartDescriptor.videoData.entityIds.get(Math.max(0, playlistIndex));
            } else {
                // With no entities the request is built with an empty video id.
                videoId = "";
            }
        }

        PlaybackStartSettingsProto arguments = playbackStartDescriptor.videoData;
        String playlistId = playbackStartDescriptor.videoData.playlistId;
        String sessionToken = arguments.sessionToken;
        int index = playbackStartDescriptor.videoData.playlistIndex;
        String params = playbackStartDescriptor.videoData.params;
        ByteString body = playbackStartDescriptor.videoData.body;
        int size = body.size();
        byte[] requestBody;
        final Optional clickTracking, playerState;
        WatchNextOptions origin = playbackStartDescriptor.origin;
        EventBus eventBus = this.requestQueue;
        // A null origin becomes an empty Optional, which buildRequest accepts.
        Optional<WatchNextOptions> asd = Optional.ofNullable(origin);

        // Zero-length bodies share EmptyByteArrays.EMPTY instead of allocating a new array.
        if (size == 0) {
            requestBody = EmptyByteArrays.EMPTY;
        } else {
            byte[] result = new byte[size];
            body.copyTo(result, 0, 0, size);
            requestBody = result;
        }

        // Bit 0x10 of presenceBits marks playerState as set; bit 0x20 marks clickTrackingParams,
        // whose null message is replaced by the default instance.
        if ((arguments.presenceBits & 0x10) != 0) {
            playerState = Optional.of(arguments.playerState);
        } else {
            playerState = Optional.empty();
        }

        if ((arguments.presenceBits & 0x20) != 0) {
            EmptyListMessage emptyListMessage = arguments.clickTrackingParams;
            if (emptyListMessage == null) {
                emptyListMessage = EmptyListMessage.DEFAULT_INSTANCE;
            }
            clickTracking = Optional.of((Object)emptyListMessage);
        } else {
            clickTracking = Optional.empty();
        }

        // The started event and wn_s tick come before the cache lookup, so a cache hit still
        // reports both started and requested.
        WatchNextStartedEvent watchNextStartedEvent = new WatchNextStartedEvent();
        watchNextStartedEvent.getClass().getSimpleName();
        eventBus.register(watchNextStartedEvent);
        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, EventBus.defaultKey, watchNextStartedEvent)), false);
        if (actionLogger != null) {
            actionLogger.logTick("wn_s");
        }

        WatchNextRequest request = buildRequest(this.requestQueue, this.modelFactory, videoId, playlistId, sessionToken, index, params, requestBody, playerState, clickTracking, asd, actionLogger);
        request.streaming = false;

        // The cache key is computed on demand, or once if the request memoizes it.
        String cacheKey;
        if (!request.memoizeCacheKey) {
            cacheKey = request.computeCacheKey();
        } else {
            cacheKey = request.cachedKey;
            if (cacheKey == null) {
                cacheKey = request.computeCacheKey();
                request.cachedKey = cacheKey;
            }
        }

        // A set flag skips the cached response.
        ConfigFlags lookupFlags = ConfigFlagsHolder.instance;
        cacheLookup: {
            // With no flags instance the lookup proceeds.
            if (lookupFlags != null) {
                int startup = StartupConstants.VALUE;
                if (lookupFlags.isEnabled(1073840113)) {
                    break cacheLookup;
                }
            }
            // Only request type 3 reads the cache, and an empty key skips it. An entry is live
            // only while expirationTimeMs exceeds now: expiry 10000 with now 10000 is removed and
            // the request goes to the network.
            if (request.requestType == 3) {
                WatchNextResponseModel cachedResponse = null;
                if (!TextUtils.isEmpty(cacheKey)) {
                    WatchNextCache watchNextCache = this.cache;
                    WatchNextCacheEntry entry = (WatchNextCacheEntry) watchNextCache.get(cacheKey);
                    if (entry != null) {
                        Clock3 clock = this.clock;
                        if (entry.expirationTimeMs > clock.now()) {
                            cachedResponse = entry.response;
                        } else {
                            watchNextCache.remove(cacheKey);
                        }
                    }
                }
                if (cachedResponse != null) {
                    deliverCachedResponse(cachedResponse, serviceListener, actionLogger);
                    // A hit returns here, so no network request or cache write follows.
                    return;
                }
            }
        }

        WatchNextNetworkService dispatcher = this.dispatcher;
        ConfigFlags writeFlags = ConfigFlagsHolder.instance;
        boolean writeToCache;
        cacheWrite: {
            if (writeFlags != null) {
                int startup = StartupConstants.VALUE;
                if (writeFlags.isEnabled(1073840113)) {
                    writeToCache = false;
                    break cacheWrite;
                }
            }
            // Writes are skipped for request type 1 and whenever the flag above is enabled, so
            // that one flag turns off both reading and writing; types other than 1 and 3 write
            // without reading.
            writeToCache = request.requestType != 1;
        }

        WatchNextLoader$CacheWritingListener watchNextLoader$CacheWritingListener =
                new WatchNextLoader$CacheWritingListener(this, cacheKey, serviceListener, actionLogger, writeToCache);
        // A retry policy is built per request by the network service.
        RetryPolicy retryPolicy = dispatcher.buildRetryPolicy();
        RequestSender requestSender = dispatcher.requestSender;
        ResponseCallback noopCallback = RequestBinding.NOOP_CALLBACK;
        // The cache-writing listener is wrapped in a TransformingServiceListener with the shared
        // no-op callback before sending.
        requestSender.sendRequest(request, new TransformingServiceListener(requestSender, noopCallback, watchNextLoader$CacheWritingListener), retryPolicy);
    }
}
