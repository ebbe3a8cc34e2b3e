package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ToolbarProto.DEFAULT_INSTANCE.
 */
public final class ToolbarProtoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ToolbarProtoBuilder() {
        super(ToolbarProto.DEFAULT_INSTANCE);
    }
}
