/*
 * Builder for ListEntry messages, seeded with ListEntry.DEFAULT_INSTANCE; ListEntry's builder case
 * returns a new one.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ListEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public ListEntryBuilder() {
		super(ListEntry.DEFAULT_INSTANCE);
	}
}
