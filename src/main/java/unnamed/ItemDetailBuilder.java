/*
 * Builder for ItemDetail messages, started from ItemDetail.DEFAULT_INSTANCE and created by
 * ItemDetail's builder case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemDetailBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public ItemDetailBuilder() {
		super(ItemDetail.DEFAULT_INSTANCE);
	}
}
