/*
 * Builder for Token2 messages, seeded with Token2.DEFAULT_INSTANCE and handed out by Token2's
 * dynamicMethod.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class Token2Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public Token2Builder() {
        super(Token2.DEFAULT_INSTANCE);
    }
}
