package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class TallyBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public TallyBuilder() {
		// Tally.dynamicMethod creates this builder for ordinal 4; seeded with its default.
		super(Tally.DEFAULT_INSTANCE);
	}

}
