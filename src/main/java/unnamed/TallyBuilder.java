package unnamed;

public final class TallyBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public TallyBuilder() {
		// Tally.dynamicMethod creates this builder for ordinal 4; seeded with its default.
		super(Tally.DEFAULT_INSTANCE);
	}

}
