package unnamed;

public final class ModeBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public ModeBuilder() {
		// Mode.dynamicMethod creates this builder for ordinal 4; seeded with its default.
		super(Mode.DEFAULT_INSTANCE);
	}

}
