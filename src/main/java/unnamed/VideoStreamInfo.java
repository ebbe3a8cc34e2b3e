/*
 * Abstract view of a video's streaming data and stream count; the int constructor ignores its
 * argument.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public abstract class VideoStreamInfo {
    public VideoStreamInfo() {
    }

    public abstract VideoStreamingData getStreamingData();

    public abstract int getStreamCount();

    public VideoStreamInfo(int handler) {
    }
}
