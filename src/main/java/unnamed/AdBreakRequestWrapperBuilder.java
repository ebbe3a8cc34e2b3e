/*
 * Builds AdBreakRequestWrapperProto from its default instance; it declares no setters of its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of AdBreakRequestWrapperProto.
 */
public final class AdBreakRequestWrapperBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public AdBreakRequestWrapperBuilder() {
        super(AdBreakRequestWrapperProto.DEFAULT_INSTANCE);
    }
}
