package unnamed;

public final class OptionsBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public OptionsBuilder() {
		// Builds Options3, not a type named Options; Options3 returns it for ordinal 4.
		super(Options3.DEFAULT_INSTANCE);
	}

}
