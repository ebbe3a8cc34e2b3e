/*
 * Mutable builder that Payload hands out; it starts from Payload.DEFAULT_INSTANCE, so every field
 * begins at its default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public PayloadBuilder() {
		super(Payload.DEFAULT_INSTANCE);
	}

}
