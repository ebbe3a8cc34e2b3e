package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class CatalogBuilder2 extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public CatalogBuilder2()
	{
		// Reading NestedEnvelope.DEFAULT_INSTANCE here runs NestedEnvelope's static initializer
		// first.
		super(NestedEnvelope.DEFAULT_INSTANCE);
	}
}
