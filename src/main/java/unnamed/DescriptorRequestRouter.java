/*
 * Turns a StreamingWatchRequest into a watch-next stream by passing the request's descriptor and
 * options to the requester.
 */
package unnamed;

import com.google.common.base.Function;

public final class DescriptorRequestRouter implements Function {
    public final PlaybackRequesterImpl playerLoader;

    public DescriptorRequestRouter(PlaybackRequesterImpl playerLoader) {
        this.playerLoader = playerLoader;
    }

    @Override // unnamed.bacb
    public final Object apply(Object obj) {
        StreamingWatchRequest playbackDescriptorRequest = (StreamingWatchRequest) obj;
        // The descriptor and options are read from each call's request. A non-request input fails
        // the cast.
        return this.playerLoader.createWatchNextStream(playbackDescriptorRequest.getDescriptor(), playbackDescriptorRequest.getOptions());
    }
}
