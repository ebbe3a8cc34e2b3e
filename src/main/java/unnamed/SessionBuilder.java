/*
 * Builder for SessionExtensionMessage messages, starting from its default instance; it declares no
 * setters of its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SessionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SessionBuilder() {
        super(SessionExtensionMessage.DEFAULT_INSTANCE);
    }
}
