/*
 * Streaming watch-next request and response handling on top of AbstractWatchStream. The
 * constructor registers WatchNextRequestSetter and accepts watch-next, incremental watch-next and
 * ad watch-page response types. newRequest rebuilds the request from the playback descriptor
 * through WatchNextLoader.buildRequest, buildResponse wraps a matching response message into a
 * DataBlock, and both toModel paths hand the response to the bridge as a MessageDispatchTask
 * before wrapping it in a WatchNextResponseModel.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.protobuf.MessageLite;

import j$.util.Optional;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class WatchNextStream extends AbstractWatchStream {
    private final EventBus service;
    private final WatchNextRequestFactory modelFactory;
    private final PrefetchConfig bridge;
    private final PlaybackStartDescriptor descriptor;
    private final PlaybackStateValue responseOptions;

    public WatchNextStream(EventBus eventBus, WatchNextRequestFactory watchNextRequestFactory, PrefetchConfig bridge, PlaybackStartDescriptor descriptor, PlaybackStateValue playbackSession) {
        super(WatchNextRequestSetter.INSTANCE, ImmutableSet.of(StreamingResponseType.STREAMING_WATCH_RESPONSE_TYPE_WATCH_NEXT_RESPONSE, StreamingResponseType.STREAMING_WATCH_RESPONSE_TYPE_INCREMENTAL_WATCH_NEXT_RESPONSE, StreamingResponseType.STREAMING_WATCH_RESPONSE_TYPE_AD_WATCH_PAGE_RESPONSE), new AlternateResponseAccessor());
        // The bus, factory, bridge and session must be non-null; descriptor is not checked here
        // but newRequest dereferences it.
        eventBus.getClass();
        watchNextRequestFactory.getClass();
        bridge.getClass();
        playbackSession.getClass();
        service = eventBus;
        modelFactory = watchNextRequestFactory;
        this.bridge = bridge;
        this.descriptor = descriptor;
        responseOptions = playbackSession;
    }

    @Override
    public final InnerTubeRequestSettings newRequest() {
        PlaybackStartDescriptor playbackStartDescriptor = descriptor;
        PlaybackStartSettingsProto dispatchSignalEvent = playbackStartDescriptor.videoData;
        String videoId = dispatchSignalEvent.videoId;
        String playlistId = dispatchSignalEvent.playlistId;
        String sessionToken = dispatchSignalEvent.sessionToken;
        int playlistIndex = dispatchSignalEvent.playlistIndex;
        String params = dispatchSignalEvent.params;
        ByteString body = dispatchSignalEvent.body;
        byte[] requestBody;
        // A nonempty body is copied into a new array of its size; an empty one reuses
        // EmptyByteArrays.EMPTY.
        int size = body.size();
        if (size == 0) {
            requestBody = EmptyByteArrays.EMPTY;
        } else {
            byte[] result = new byte[size];
            body.copyTo(result, 0, 0, size);
            requestBody = result;
        }
        final Optional clickTracking;
        final Optional playerState;

        // Same presence bits as in load: 0x10 guards playerState, 0x20 guards clickTrackingParams
        // with a default for a null message.
        if ((dispatchSignalEvent.presenceBits & 0x10) != 0) {
            playerState = Optional.of(dispatchSignalEvent.playerState);
        } else {
            playerState = Optional.empty();
        }

        if ((dispatchSignalEvent.presenceBits & 0x20) != 0) {
            EmptyListMessage emptyListMessage = dispatchSignalEvent.clickTrackingParams;
            if (emptyListMessage == null) {
                emptyListMessage = EmptyListMessage.DEFAULT_INSTANCE;
            }
            clickTracking = Optional.of((Object)emptyListMessage);
        } else {
            clickTracking = Optional.empty();
        }

        PlaybackStateValue requestOptions = responseOptions;

        return WatchNextLoader.buildRequest(service, modelFactory, videoId, playlistId, sessionToken, playlistIndex, params, requestBody, playerState, clickTracking, Optional.ofNullable(descriptor.origin), requestOptions.getDescriptor());
    }

    @Override
    public final DataBlock buildResponse(CacheRequest cacheRequest, MessageLite messageLite) {
        Supplier2 requestSupplier = this.requestSupplier;
        String cacheKey = cacheRequest.getCacheKey();
        String requestKey = ((InnerTubeRequestSettings) requestSupplier.get()).getRequestKey();
        requestKey.getClass();

        if (cacheKey != null && cacheKey.equals(requestKey) && messageLite instanceof WatchNextRequest2) {
            // The result carries the message with limit 3, count set to the watch-next response
            // type's value, presence bits 2 and 4 and enabled true; copyOnWrite runs before each
            // group of direct field writes so the builder owns the instance it mutates.
            DataBlockBuilder dataBlockParser = (DataBlockBuilder) DataBlock.defaultInstance.createBuilder();
            dataBlockParser.getClass();
            WatchNextRequest2 extra = (WatchNextRequest2) messageLite;
            dataBlockParser.copyOnWrite();
            ((DataBlock)dataBlockParser.instance).extra = extra;
            ((DataBlock)dataBlockParser.instance).limit = 3;
            StreamingResponseType streamingResponseType = StreamingResponseType.STREAMING_WATCH_RESPONSE_TYPE_WATCH_NEXT_RESPONSE;
            dataBlockParser.copyOnWrite();
            ((DataBlock)dataBlockParser.instance).count = streamingResponseType.value;
            ((DataBlock)dataBlockParser.instance).presenceBits |= 2;
            dataBlockParser.copyOnWrite();
            ((DataBlock)dataBlockParser.instance).presenceBits |= 4;
            ((DataBlock)dataBlockParser.instance).enabled = true;
            GeneratedMessageLite dataBlock = dataBlockParser.build();
            dataBlock.getClass();

            return (DataBlock)dataBlock;
        } else {
            return null;
        }
    }

    @Override
    public final Object toModel(CacheLookup cacheLookup) {
        Object value = ((CachedResult)cacheLookup).value;
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        } else {
            PrefetchConfig prefetchConfig = this.bridge;
            WatchNextRequest2 watchNextResponse = (WatchNextRequest2)value;
            MessageDispatchTask task = new MessageDispatchTask(prefetchConfig, watchNextResponse);
            prefetchConfig.errorHandler.dispatch(prefetchConfig.priority, task);

            return new WatchNextResponseModel(watchNextResponse);
        }
    }

    @Override
    public final Object toModelFromLite(MessageLite messageLite) {
        PrefetchConfig prefetchConfig = this.bridge;
        WatchNextRequest2 response = (WatchNextRequest2)messageLite;
        MessageDispatchTask task = new MessageDispatchTask(prefetchConfig, response);
        prefetchConfig.errorHandler.dispatch(prefetchConfig.priority, task);

        return new WatchNextResponseModel(response);
    }
}
