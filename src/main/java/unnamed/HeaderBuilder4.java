package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class HeaderBuilder4 extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public HeaderBuilder4()
	{
		// Reading Header.DEFAULT_INSTANCE here runs Header's static initializer first.
		super(CommandHeaderMessage.DEFAULT_INSTANCE);
	}
}
