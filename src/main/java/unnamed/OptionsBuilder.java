package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class OptionsBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public OptionsBuilder() {
		// Builds Options3, not a type named Options; Options3 returns it for ordinal 4.
		super(Options3.DEFAULT_INSTANCE);
	}

}
