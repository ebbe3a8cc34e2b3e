package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from MdxStateProto.DEFAULT_INSTANCE.
 */
public final class MdxStateProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public MdxStateProtoBuilder() {
        super(MdxStateProto.DEFAULT_INSTANCE);
    }
}
