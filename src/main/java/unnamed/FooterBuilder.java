package unnamed;

public final class FooterBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public FooterBuilder()
	{
		// Reading Footer.DEFAULT_INSTANCE here runs Footer's static initializer first.
		super(Footer.DEFAULT_INSTANCE);
	}
}
