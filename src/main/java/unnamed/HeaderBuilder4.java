package unnamed;

public final class HeaderBuilder4 extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public HeaderBuilder4()
	{
		// Reading Header.DEFAULT_INSTANCE here runs Header's static initializer first.
		super(Header.DEFAULT_INSTANCE);
	}
}
