package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class GroupBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
	public GroupBuilder() {
		// Starts from Group2's default instance, whose list b starts empty.
		super(Group2.DEFAULT_INSTANCE);
	}
}
