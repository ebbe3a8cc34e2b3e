/*
 * Builds CloseMessage values, starting from the default instance that CloseMessage's static
 * initializer creates and registers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CloseMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CloseMessageBuilder() {
        super(CloseMessage.DEFAULT_INSTANCE);
    }
}
