/*
 * Creates VideoStreamingData from a player response through VideoStreamingDataBuilder, in a strict
 * or a non-strict instance; the strict flag becomes the builder's isLocal value.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public final class VideoStreamingDataFactory {
    public static final VideoStreamingDataFactory NON_STRICT = new VideoStreamingDataFactory(false);
    public static final VideoStreamingDataFactory STRICT = new VideoStreamingDataFactory(true);
    public final boolean strict;

    private VideoStreamingDataFactory(boolean strict)
    {
        this.strict = strict;
        return;
    }

    public final VideoStreamingData createStreamingData(PlayerResponseProto proto, long startMs, String baseUrl)
    {
        VideoStreamingData data;
        // Returns null when mask 16 in bitField0_ is clear. Otherwise startMs and baseUrl override
        // the builder's own values before build, including the base URL read from the response.
        if ((proto.bitField0_ & 16) != 0) {
            VideoStreamingDataBuilder builder = new VideoStreamingDataBuilder(proto);
            builder.startMs = Long.valueOf(startMs);
            builder.baseUrl = baseUrl;
            builder.isLocal = this.strict;
            data = builder.build();
        } else {
            data = null;
        }
        return data;
    }
}
