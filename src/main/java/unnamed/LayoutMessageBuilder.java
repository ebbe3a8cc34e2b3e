package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from LayoutMessage.DEFAULT_INSTANCE.
 */
public final class LayoutMessageBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public LayoutMessageBuilder() {
        super(LayoutMessage.DEFAULT_INSTANCE);
    }
}
