package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ResolveUrlResponseProto.DEFAULT_INSTANCE.
 */
public final class ResolveUrlResponseProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ResolveUrlResponseProtoBuilder() {
        super(ResolveUrlResponseProto.DEFAULT_INSTANCE);
    }
}
