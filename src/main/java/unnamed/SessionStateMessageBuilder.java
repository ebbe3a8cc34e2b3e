/*
 * Builder for SessionStateMessage, seeded with its default instance; SessionStateMessage returns
 * this class as its new builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SessionStateMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public SessionStateMessageBuilder() {
        super(SessionStateMessage.DEFAULT_INSTANCE);
    }
}
