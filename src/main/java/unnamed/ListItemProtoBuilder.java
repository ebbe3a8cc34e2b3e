package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ListItemProto.DEFAULT_INSTANCE.
 */
public final class ListItemProtoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ListItemProtoBuilder() {
        super(ListItemProto.DEFAULT_INSTANCE);
    }
}
