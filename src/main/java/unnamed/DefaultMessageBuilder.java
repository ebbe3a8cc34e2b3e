package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from DefaultMessageInstance.DEFAULT_INSTANCE.
 */
public final class DefaultMessageBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public DefaultMessageBuilder() {
        super(DefaultMessageInstance.DEFAULT_INSTANCE);
    }
}
