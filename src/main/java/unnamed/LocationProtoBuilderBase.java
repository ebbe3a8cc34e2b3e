package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from LocationProto.DEFAULT_INSTANCE.
 */
public final class LocationProtoBuilderBase extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public LocationProtoBuilderBase() {
        super(LocationProto.DEFAULT_INSTANCE);
    }
}
