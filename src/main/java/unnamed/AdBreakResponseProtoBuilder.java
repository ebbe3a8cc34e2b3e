package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from AdBreakResponseProto.DEFAULT_INSTANCE.
 */
public final class AdBreakResponseProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public AdBreakResponseProtoBuilder() {
        super(AdBreakResponseProto.DEFAULT_INSTANCE);
    }
}
