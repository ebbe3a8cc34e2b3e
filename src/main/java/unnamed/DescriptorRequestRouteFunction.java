/*
 * Maps each StreamingWatchRequest to the watch-next stream that the requester creates from that
 * request's own descriptor and options.
 */
package unnamed;

import com.google.common.base.Function;

/**
 * Routes with the descriptor and options carried by each incoming StreamingWatchRequest.
 */
public final class DescriptorRequestRouteFunction implements Function {
    public final PlaybackRequesterImpl playerLoader;

    public DescriptorRequestRouteFunction(PlaybackRequesterImpl playerLoader) {
        this.playerLoader = playerLoader;
    }

    @Override // unnamed.bacb
    public final Object apply(Object obj) {
        StreamingWatchRequest playbackDescriptorRequest = (StreamingWatchRequest) obj;
        // Nothing is captured at construction, so every call uses the given request. Input of
        // another type throws ClassCastException before the requester is reached.
        return this.playerLoader.createWatchNextStream(playbackDescriptorRequest.getDescriptor(), playbackDescriptorRequest.getOptions());
    }
}
