package unnamed;

public final class BannerBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public BannerBuilder()
	{
		// Reading Banner.DEFAULT_INSTANCE here runs Banner's static initializer first.
		super(Banner.DEFAULT_INSTANCE);
	}
}
