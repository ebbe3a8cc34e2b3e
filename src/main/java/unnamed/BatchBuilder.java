/*
 * Mutable builder that Batch hands out; it starts from Batch.DEFAULT_INSTANCE, so every field
 * begins at its default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatchBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public BatchBuilder() {
		super(Batch.DEFAULT_INSTANCE);
	}

}
