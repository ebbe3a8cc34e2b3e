package unnamed;

import com.google.common.base.Function;

/**
 * Routes with the descriptor and options carried by each incoming StreamingWatchRequest.
 */
public final class DescriptorRequestRouteFunction implements Function {
    public final PlaybackSourceRouter playerLoader;

    public DescriptorRequestRouteFunction(PlaybackSourceRouter playerLoader) {
        this.playerLoader = playerLoader;
    }

    @Override // unnamed.bacb
    public final Object apply(Object obj) {
        StreamingWatchRequest playbackDescriptorRequest = (StreamingWatchRequest) obj;
        return this.playerLoader.routeDescriptor(playbackDescriptorRequest.getDescriptor(), playbackDescriptorRequest.getOptions());
    }
}
