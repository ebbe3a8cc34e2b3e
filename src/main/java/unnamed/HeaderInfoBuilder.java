package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from HeaderInfo.DEFAULT_INSTANCE.
 */
public final class HeaderInfoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public HeaderInfoBuilder() {
        super(HeaderInfo.DEFAULT_INSTANCE);
    }
}
