package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.base.Function;

/**
 * Always routes the descriptor and options captured at construction. The input is only cast, so a
 * value that is not a StreamingWatchRequest still throws.
 */
public final class FixedDescriptorRouteFunction implements Function {
    public final PlaybackRequesterImpl playerLoader;
    public final PlaybackStartDescriptor descriptor;
    public final PlaybackStateValue options;

    public FixedDescriptorRouteFunction(PlaybackRequesterImpl playerLoader, PlaybackStartDescriptor descriptor, PlaybackStateValue options) {
        this.playerLoader = playerLoader;
        this.descriptor = descriptor;
        this.options = options;
    }

    @Override // unnamed.bacb
    public final Object apply(Object obj) {
        StreamingWatchRequest request = (StreamingWatchRequest) obj;
        return this.playerLoader.createWatchNextStream(this.descriptor, this.options);
    }
}
