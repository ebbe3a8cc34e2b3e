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
}
