package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for TokenMessage; the superclass starts from TokenMessage.DEFAULT_INSTANCE as its
 * template message.
 */
public final class TokenMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TokenMessageBuilder2() {
        super(TokenMessage.DEFAULT_INSTANCE);
    }
}
