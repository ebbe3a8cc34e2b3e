/*
 * Mutable builder that Ownership hands out; it starts from Ownership.DEFAULT_INSTANCE, so every
 * field begins at its default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnershipBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public OwnershipBuilder() {
		super(Ownership.DEFAULT_INSTANCE);
	}

}
