package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from PlaybackTrackingProto.DEFAULT_INSTANCE.
 */
public final class PlaybackTrackingProtoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public PlaybackTrackingProtoBuilder() {
        super(PlaybackTrackingProto.DEFAULT_INSTANCE);
    }
}
