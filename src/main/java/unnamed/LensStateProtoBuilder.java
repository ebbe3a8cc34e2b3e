package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from LensStateProto.DEFAULT_INSTANCE.
 */
public final class LensStateProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public LensStateProtoBuilder() {
        super(LensStateProto.DEFAULT_INSTANCE);
    }
}
