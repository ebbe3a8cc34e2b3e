package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that KeyValueMessage returns for ordinal 4; it starts from KeyValueMessage's default
 * instance.
 */
public final class KeyValueMessageProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public KeyValueMessageProtoBuilder() {
        super(KeyValueMessage.defaultInstance);
    }

    /** Sets the value oneof to a boolean; case 2 is the boolean field. */
    public final KeyValueMessageProtoBuilder setC(boolean value) {
        copyOnWrite();
        KeyValueMessage protoValue = (KeyValueMessage) instance;
        protoValue.b = 2;
        protoValue.c = Boolean.valueOf(value);
        return this;
    }

    /** Sets the value oneof to a string; case 1 is the string field. */
    public final KeyValueMessageProtoBuilder setC(String value) {
        copyOnWrite();
        KeyValueMessage protoValue = (KeyValueMessage) instance;
        value.getClass();
        protoValue.b = 1;
        protoValue.c = value;
        return this;
    }

    /** Sets the value oneof to an integer; case 3 is the integer field. */
    public final KeyValueMessageProtoBuilder setC(int value) {
        copyOnWrite();
        KeyValueMessage protoValue = (KeyValueMessage) instance;
        protoValue.b = 3;
        protoValue.c = Integer.valueOf(value);
        return this;
    }
}
