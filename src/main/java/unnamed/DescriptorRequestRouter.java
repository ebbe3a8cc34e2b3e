package unnamed;

import com.google.common.base.Function;

/**
 * Routes with the request's own descriptor and options, unlike FixedDescriptorRouteFunction, which
 * uses captured ones.
 */
public final class DescriptorRequestRouter implements Function {
    public final PlaybackSourceRouter playerLoader;

    public DescriptorRequestRouter(PlaybackSourceRouter playerLoader) {
        this.playerLoader = playerLoader;
    }

    @Override // unnamed.bacb
    public final Object apply(Object obj) {
        StreamingWatchRequest playbackDescriptorRequest = (StreamingWatchRequest) obj;
        return this.playerLoader.routeDescriptor(playbackDescriptorRequest.getDescriptor(), playbackDescriptorRequest.getOptions());
    }
}
