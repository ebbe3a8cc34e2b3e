/*
 * Builder for PriorityMessage, started from PriorityMessage.DEFAULT_INSTANCE, which
 * PriorityMessage returns when a builder is requested.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PriorityMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public PriorityMessageBuilder() {
		super(PriorityMessage.DEFAULT_INSTANCE);
	}
}
