package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ResolveUrlResponseProto.DEFAULT_INSTANCE.
 */
public final class ResolveUrlResponseProtoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ResolveUrlResponseProtoBuilder() {
        super(ResolveUrlResponseProto.DEFAULT_INSTANCE);
    }
}
