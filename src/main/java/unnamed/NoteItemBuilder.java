/*
 * Builder for NoteItem messages, started from NoteItem.DEFAULT_INSTANCE and returned by NoteItem's
 * builder case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class NoteItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public NoteItemBuilder() {
		super(NoteItem.DEFAULT_INSTANCE);
	}
}
