/*
 * Builder for NestedEnvelope, which NestedEnvelope returns when asked for a new builder, starting
 * from its default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CatalogBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public CatalogBuilder2()
	{
		super(NestedEnvelope.DEFAULT_INSTANCE);
	}
}
