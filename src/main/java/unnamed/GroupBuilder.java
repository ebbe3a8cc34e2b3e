/*
 * Builder for Group2 messages, created by Group2's new-builder case and seeded with its default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GroupBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public GroupBuilder() {
		super(Group2.DEFAULT_INSTANCE);
	}
}
