package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ShapeProto, seeded from its shared default instance.
 */
public final class ShapeProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ShapeProtoBuilder() {
        super(ShapeProto.DEFAULT_INSTANCE);
    }
}
