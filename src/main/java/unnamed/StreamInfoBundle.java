package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

/**
 * Groups a stream selection with its quality and audio options; the arrays are stored as passed.
 */
final class StreamInfoBundle {
    public final StreamSelection streamInfo;
    public final VideoQuality[] qualities;
    public final AudioTrackOption[] formats;

    public StreamInfoBundle(StreamSelection streamInfo, VideoQuality[] qualities, AudioTrackOption[] formats) {
        this.streamInfo = streamInfo;
        this.qualities = qualities;
        this.formats = formats;
    }
}
