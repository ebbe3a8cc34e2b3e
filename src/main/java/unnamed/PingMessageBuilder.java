/*
 * Builder seeded with PingMessage's default instance; PingMessage returns it for its builder case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PingMessageBuilder extends GeneratedMessageLite.Builder
		implements MessageLiteOrBuilder {
	public PingMessageBuilder() {
		super(PingMessage.DEFAULT_INSTANCE);
	}
}
