package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public ConfigMessageBuilder2()
	{
		// Reading ConfigMessage2.DEFAULT_INSTANCE here runs ConfigMessage2's static initializer
		// first.
		super(ConfigMessage2.DEFAULT_INSTANCE);
	}
}
