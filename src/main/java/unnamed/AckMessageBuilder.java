/*
 * Builds AckMessage values, starting from the default instance that AckMessage's static
 * initializer creates and registers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AckMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AckMessageBuilder() {
        super(AckMessage.DEFAULT_INSTANCE);
    }
}
