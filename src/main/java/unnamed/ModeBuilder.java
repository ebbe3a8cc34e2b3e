package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ModeBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public ModeBuilder() {
		// Mode.dynamicMethod creates this builder for ordinal 4; seeded with its default.
		super(Mode.DEFAULT_INSTANCE);
	}

}
