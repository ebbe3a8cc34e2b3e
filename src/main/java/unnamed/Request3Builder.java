/*
 * Mutable builder that Request3 hands out; it starts from Request3.DEFAULT_INSTANCE, so every
 * field begins at its default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Request3Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public Request3Builder() {
		super(Request3.DEFAULT_INSTANCE);
	}

}
