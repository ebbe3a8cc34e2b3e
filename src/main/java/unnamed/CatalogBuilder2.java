package unnamed;

public final class CatalogBuilder2 extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public CatalogBuilder2()
	{
		// Reading NestedEnvelope.DEFAULT_INSTANCE here runs NestedEnvelope's static initializer
		// first.
		super(NestedEnvelope.DEFAULT_INSTANCE);
	}
}
