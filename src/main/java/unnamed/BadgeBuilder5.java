package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class BadgeBuilder5 extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public BadgeBuilder5()
	{
		// This builder's prototype is NestedMessage.DEFAULT_INSTANCE, not a BadgeBuilder-named
		// type.
		super(NestedMessage.DEFAULT_INSTANCE);
	}
}
