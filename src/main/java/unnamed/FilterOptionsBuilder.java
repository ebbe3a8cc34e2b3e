package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from FilterOptionsProto.DEFAULT_INSTANCE.
 */
public final class FilterOptionsBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public FilterOptionsBuilder() {
        super(FilterOptionsProto.DEFAULT_INSTANCE);
    }
}
