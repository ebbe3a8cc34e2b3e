/*
 * Abstract view of a streaming watch request: its descriptor, options, video id and autoplay flag,
 * plus a release method that subclasses define.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public abstract class StreamingWatchRequest {
    public abstract PlaybackStartDescriptor getDescriptor();
    public abstract PlaybackStateValue getOptions();
    public abstract String getVideoId();
    public abstract boolean isAutoplay();
    public abstract void release();
}
