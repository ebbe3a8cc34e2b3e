package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class NodeBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
	public NodeBuilder() {
		// Starts from Node2's default instance, where message fields are null.
		super(Node2.DEFAULT_INSTANCE);
	}
}
