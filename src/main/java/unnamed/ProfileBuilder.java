package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProfileBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public ProfileBuilder() {
		// Profile.dynamicMethod creates this builder for ordinal 4; seeded with its default.
		super(Profile.DEFAULT_INSTANCE);
	}

}
