package unnamed;

public final class ConfigMessageBuilder2 extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public ConfigMessageBuilder2()
	{
		// Reading ConfigMessage2.DEFAULT_INSTANCE here runs ConfigMessage2's static initializer
		// first.
		super(ConfigMessage2.DEFAULT_INSTANCE);
	}
}
