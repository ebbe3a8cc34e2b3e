/*
 * Builds a VisualElementMessage starting from the shared default instance. Each setter first calls
 * copyOnWrite so the write lands in this builder's own message, then stores the int and ORs in its
 * presence bit: 1 type, 2 logging view type, 0x20 primary VE type, 8 logging appearance. Setters
 * return the builder, so calls chain in any order.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of VisualElementMessage; each setter also sets the field's presence bit. */
public final class VisualElementMessageBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public VisualElementMessageBuilder() {
        super(VisualElementMessage.DEFAULT_INSTANCE);
    }

    public VisualElementMessageBuilder setType(int value) {
        copyOnWrite();
        VisualElementMessage message = (VisualElementMessage) instance;
        message.type_ = value;
        message.bitField0_ |= 1;
        return this;
    }

    public VisualElementMessageBuilder setLoggingViewType(int value) {
        copyOnWrite();
        VisualElementMessage message = (VisualElementMessage) instance;
        message.loggingViewType_ = value;
        message.bitField0_ |= 2;
        return this;
    }

    public VisualElementMessageBuilder setPrimaryVeType(int value) {
        copyOnWrite();
        VisualElementMessage message = (VisualElementMessage) instance;
        message.primaryVeType_ = value;
        // The primary VE type takes 0x20, not 4; bits 4 and 0x10 are never set by this builder.
        message.bitField0_ |= 0x20;
        return this;
    }

    public VisualElementMessageBuilder setLoggingAppearance(int value) {
        copyOnWrite();
        VisualElementMessage message = (VisualElementMessage) instance;
        message.loggingAppearance_ = value;
        // Setting a value of 0 still marks the field present.
        message.bitField0_ |= 8;
        return this;
    }
}
