package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from AdExtrasProto.DEFAULT_INSTANCE.
 */
public final class AdExtrasProtoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public AdExtrasProtoBuilder() {
        super(AdExtrasProto.DEFAULT_INSTANCE);
    }
}
