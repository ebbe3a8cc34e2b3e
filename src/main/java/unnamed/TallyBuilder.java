/*
 * Mutable builder that Tally hands out; it starts from Tally.DEFAULT_INSTANCE, so every field
 * begins at its default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TallyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public TallyBuilder() {
		super(Tally.DEFAULT_INSTANCE);
	}

}
