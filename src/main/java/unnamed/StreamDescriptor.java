/*
 * Abstract description of one stream, exposing its provider, index, format and a request builder,
 * plus a static helper that builds video requests.
 */
package unnamed;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public abstract class StreamDescriptor {

    public abstract StreamProvider getStreamInfo();
    public abstract int getStreamIndex();
    public abstract FormatStreamModel getFormat();
    public abstract StreamFormat buildRequest();

    public TrackGroupInfo getConfig() {
        throw null;
    }

    public ExoTrackSelection getFormatState() {
        throw null;
    }

    /**
     * Builds a video StreamFormat with id video. The extra and the normalized key are wrapped with
     * Text, the raw key is kept alongside them, and width and height come from videoSize.
     */
    public static StreamFormat buildVideoRequest(String extra, String key, VideoSize videoSize) {
        FormatSpec spec = new FormatSpec();
        spec.id = "video";
        spec.extra = Text.wrap(extra);
        spec.encodedKey = Text.wrap(Text.normalize(key));
        spec.key = key;
        spec.width = videoSize.width;
        spec.height = videoSize.height;
        return new StreamFormat(spec);
    }

}
