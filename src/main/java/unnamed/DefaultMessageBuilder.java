package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from DefaultMessageInstance.DEFAULT_INSTANCE.
 */
public final class DefaultMessageBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public DefaultMessageBuilder() {
        super(DefaultMessageInstance.DEFAULT_INSTANCE);
    }

    /** presentFlags marks which fields are set: 2 for timestamp. */
    public DefaultMessageBuilder setTimestamp(long value) {
        copyOnWrite();
        DefaultMessageInstance defaultMessageInstance = (DefaultMessageInstance) instance;
        defaultMessageInstance.presentFlags |= 2;
        defaultMessageInstance.timestamp = value;
        return this;
    }

    /** presentFlags bit 4 marks the payload as set; a null value throws before it is written. */
    public DefaultMessageBuilder setPayload(ByteString value) {
        copyOnWrite();
        DefaultMessageInstance defaultMessageInstance = (DefaultMessageInstance) instance;
        value.getClass();
        defaultMessageInstance.presentFlags |= 4;
        defaultMessageInstance.payload = value;
        return this;
    }

    /** presentFlags bit 1 marks the identity as set; a null value throws before it is written. */
    public DefaultMessageBuilder setIdentity(String value) {
        copyOnWrite();
        DefaultMessageInstance defaultMessageInstance = (DefaultMessageInstance) instance;
        value.getClass();
        defaultMessageInstance.presentFlags |= 1;
        defaultMessageInstance.identity = value;
        return this;
    }
}
