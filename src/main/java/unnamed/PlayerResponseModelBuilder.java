/*
 * Mutable builder for PlayerResponseModelImpl. Callers set any subset of the public fields and
 * call build, which fills unset ones with defaults derived from the streaming data. Streaming
 * data, response proto and length defaults are written back to the fields, so a second build
 * reuses them. The context default is not written back.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl$MutableContext;

import j$.time.Instant;

import java.util.concurrent.TimeUnit;

public final class PlayerResponseModelBuilder {
    public PlayerResponseProto responseProto;
    public boolean isLive = false;
    public VideoStreamingData streamingData;
    public SharedDataProvider source;
    public Instant expiryTime;
    public Long lengthMs;
    public PlayerResponseModelImpl$MutableContext context;

    public final PlayerResponseModelImpl build() {
        VideoStreamingData streamingData = this.streamingData;
        // With no streaming data, VideoStreamingData.EMPTY is used, and everything derived below
        // comes from it.
        if (streamingData == null) {
            streamingData = VideoStreamingData.EMPTY;
            this.streamingData = streamingData;
        }
        // With no response proto, a minimal one is made whose only set content is
        // videoDetails.lengthSeconds. That value is the duration truncated to whole seconds, so
        // approxDurationMs 90500 gives 90. Bit 4 marks lengthSeconds as set and bit 8 marks
        // videoDetails.
        if (this.responseProto == null) {
            streamingData.getClass();
            PlayerResponseProtoBuilder responseBuilder = (PlayerResponseProtoBuilder)PlayerResponseProto.DEFAULT_INSTANCE.createBuilder();
            FieldlessMessage.FieldlessBuilder detailsBuilder = (FieldlessMessage.FieldlessBuilder)VideoDetails.DEFAULT_INSTANCE.createBuilder();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            long l = this.streamingData.approxDurationMs / 1000L;
            detailsBuilder.copyOnWrite();
            VideoDetails details = (VideoDetails)detailsBuilder.instance;
            details.bitField0 |= 4;
            details.lengthSeconds = l;
            responseBuilder.copyOnWrite();
            PlayerResponseProto response = (PlayerResponseProto)responseBuilder.instance;
            VideoDetails builtDetails = (VideoDetails)detailsBuilder.build();
            builtDetails.getClass();
            response.videoDetails = builtDetails;
            response.bitField0_ |= 8;
            this.responseProto = (PlayerResponseProto)responseBuilder.build();
        }
        // An unset lengthMs is taken from the streaming data's startTimeMs.
        if (this.lengthMs == null) {
            VideoStreamingData data = this.streamingData;
            data.getClass();
            this.lengthMs = data.startTimeMs;
        }
        PlayerResponseModelImpl$MutableContext mutableContext = this.context;
        // An explicit context wins. Otherwise a new one wraps source, or an ExtensionDataStore
        // with null data when there is no source, so each such build gets a fresh context.
        if (mutableContext == null) {
            SharedDataProvider source = this.source;
            mutableContext = new PlayerResponseModelImpl$MutableContext(source == null ? new ExtensionDataStore(null) : source);
        }
        // expiryTime may still be null here, and isLive is false unless a caller set it.
        return new PlayerResponseModelImpl(this.responseProto, this.expiryTime, this.lengthMs.longValue(), this.streamingData, mutableContext, this.isLive);
    }
}
