package unnamed;

public final class ProfileBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public ProfileBuilder() {
		// Profile.dynamicMethod creates this builder for ordinal 4; seeded with its default.
		super(Profile.DEFAULT_INSTANCE);
	}

}
