package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ParsableMessage that starts from that message's default instance.
 */
public final class ParsableMessageBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public ParsableMessageBuilder() {
        super(ParsableMessage.DEFAULT_INSTANCE);
    }
}
