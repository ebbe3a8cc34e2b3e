package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from BrowseRendererProto.DEFAULT_INSTANCE.
 */
public final class BrowseRendererProtoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public BrowseRendererProtoBuilder() {
        super(BrowseRendererProto.DEFAULT_INSTANCE);
    }
}
