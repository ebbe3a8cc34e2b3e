package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class BannerBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public BannerBuilder()
	{
		// Reading Banner.DEFAULT_INSTANCE here runs Banner's static initializer first.
		super(Banner.DEFAULT_INSTANCE);
	}
}
