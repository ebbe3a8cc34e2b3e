/*
 * Builder for SessionState3 messages, started from SessionState3's shared default instance;
 * SessionState3 creates one on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SessionState3Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SessionState3Builder() {
        super(SessionState3.DEFAULT_INSTANCE);
    }
}
