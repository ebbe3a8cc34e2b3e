package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class OwnershipBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public OwnershipBuilder() {
		// Ownership.dynamicMethod returns a new one of these for ordinal 4.
		super(Ownership.DEFAULT_INSTANCE);
	}

}
