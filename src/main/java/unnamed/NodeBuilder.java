package unnamed;

public final class NodeBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
	public NodeBuilder() {
		// Starts from Node2's default instance, where message fields are null.
		super(Node2.DEFAULT_INSTANCE);
	}
}
