package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from VideoSettingsProto.DEFAULT_INSTANCE.
 */
public final class VideoSettingsProtoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public VideoSettingsProtoBuilder() {
        super(VideoSettingsProto.DEFAULT_INSTANCE);
    }
}
