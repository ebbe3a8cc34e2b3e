package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.base.Function;

/**
 * A {@link bacb} that passes a request's descriptor and options to
 * {@link PlaybackRequesterImpl#createWatchNextStream}.
 */
public final class PlaybackLoadFunction implements Function {
    public final PlaybackRequesterImpl handler;

    public PlaybackLoadFunction(PlaybackRequesterImpl handler) {
        this.handler = handler;
    }

    @Override
    public Object apply(Object input) {
        StreamingWatchRequest requestView = (StreamingWatchRequest) input;
        PlaybackStartDescriptor descriptor = requestView.getDescriptor();
        // Uses the view's own options; input other than a StreamingWatchRequest throws
        // ClassCastException.
        PlaybackStateValue options = requestView.getOptions();
        return handler.createWatchNextStream(descriptor, options);
    }
}
