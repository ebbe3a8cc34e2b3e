/*
 * An immutable holder for a format selection result plus arrays of video qualities and audio
 * tracks. The arrays are stored by reference, not copied.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

final class StreamInfoBundle {
    public final FormatSelectionResult streamInfo;
    public final VideoQuality[] qualities;
    public final AudioTrackInfo[] formats;

    public StreamInfoBundle(FormatSelectionResult streamInfo, VideoQuality[] qualities, AudioTrackInfo[] formats) {
        this.streamInfo = streamInfo;
        this.qualities = qualities;
        this.formats = formats;
    }
}
