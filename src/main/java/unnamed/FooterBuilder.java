package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class FooterBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public FooterBuilder()
	{
		// Reading Footer.DEFAULT_INSTANCE here runs Footer's static initializer first.
		super(Footer.DEFAULT_INSTANCE);
	}
}
