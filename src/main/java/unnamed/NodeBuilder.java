/*
 * Builder for Node2 messages, created by Node2's new-builder case and seeded with its default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NodeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public NodeBuilder() {
		super(Node2.DEFAULT_INSTANCE);
	}
}
