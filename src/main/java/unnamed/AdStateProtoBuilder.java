package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from AdStateProto.DEFAULT_INSTANCE.
 */
public final class AdStateProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public AdStateProtoBuilder() {
        super(AdStateProto.DEFAULT_INSTANCE);
    }
}
