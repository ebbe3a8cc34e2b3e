/*
 * Sets a heartbeat request's context and video id, each together with its presence bit in
 * bitField.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder for HeartbeatRequestProto that starts from that message's default instance.
 */
public final class HeartbeatRequestBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public HeartbeatRequestBuilder() {
        super(HeartbeatRequestProto.DEFAULT_INSTANCE);
    }

    public final HeartbeatRequestBuilder setContext(InnertubeContext$InnerTubeContext context) {
        // copyOnWrite comes first so the write lands on the builder's own copy, not the shared
        // default instance.
        copyOnWrite();
        // getClass() throws NullPointerException on a null context before any field or bit is set.
        context.getClass();
        ((HeartbeatRequestProto) instance).context = context;
        ((HeartbeatRequestProto) instance).bitField |= 1;
        return this;
    }

    public final HeartbeatRequestBuilder setVideoId(String videoId) {
        copyOnWrite();
        HeartbeatRequestProto request = (HeartbeatRequestProto) instance;
        // A null videoId throws here, before bit 2 is set.
        videoId.getClass();
        request.bitField |= 2;
        request.videoId = videoId;
        return this;
    }
}
