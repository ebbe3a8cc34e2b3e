/*
 * Holds VideoStreamingData as the stream-count-2 kind of VideoStreamInfo and overrides the base
 * accessor, which would otherwise throw.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public final class SabrContext extends StreamingCapabilitiesContext {
    private final VideoStreamingData streamingData;

    public SabrContext(VideoStreamingData videoStreamingData) {
        this.streamingData = videoStreamingData;
    }

    @Override
    public final int getStreamCount() {
        // Fixed at 2; equals relies on this count to tell kinds apart, and the base class names
        // count 2 as SABR in its errors.
        return 2;
    }

    @Override
    public final VideoStreamingData getStreamingData() {
        return this.streamingData;
    }

    @Override
    public final boolean equals(Object object) {
        // Any VideoStreamInfo reporting count 2 with equal streaming data compares equal.
        return (object instanceof VideoStreamInfo) && ((VideoStreamInfo) object).getStreamCount() == 2 && this.streamingData.equals(((VideoStreamInfo) object).getStreamingData());
    }

    @Override
    public final int hashCode() {
        // Hashes only the streaming data, matching equals, which also compares only the data once
        // the count matches.
        return this.streamingData.hashCode();
    }

    @Override
    public final String toString() {
        return "CapabilitiesContext{sabr=" + this.streamingData.toString() + "}";
    }
}
