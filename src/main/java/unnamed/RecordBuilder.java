/*
 * Mutable builder that Record hands out; it starts from Record.DEFAULT_INSTANCE, so every field
 * begins at its default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public RecordBuilder() {
		super(Record.DEFAULT_INSTANCE);
	}

}
