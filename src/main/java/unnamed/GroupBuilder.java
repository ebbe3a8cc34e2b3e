package unnamed;

public final class GroupBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
	public GroupBuilder() {
		// Starts from Group2's default instance, whose list b starts empty.
		super(Group2.DEFAULT_INSTANCE);
	}
}
