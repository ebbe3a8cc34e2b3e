/*
 * Base for stream-info kinds whose getStreamingData throws unless overridden, naming the kind from
 * getStreamCount: 1 is ONESIE and anything else SABR.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

abstract class StreamingCapabilitiesContext extends VideoStreamInfo {
    public StreamingCapabilitiesContext() {
    }

    @Override
    public VideoStreamingData getStreamingData() {
        int i = getStreamCount();
        throw new UnsupportedOperationException(i != 1 ? "SABR" : "ONESIE");
    }

    public StreamingCapabilitiesContext(int i) {
        super(0);
    }
}
