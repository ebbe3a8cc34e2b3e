/*
 * Protobuf-lite builder for Priority, seeded with the instance Priority builds via Priority(0).
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class PriorityBuilder extends Builder implements MessageLiteOrBuilder {
	public PriorityBuilder() {
		super(Priority.defaultInstance);
	}
}
