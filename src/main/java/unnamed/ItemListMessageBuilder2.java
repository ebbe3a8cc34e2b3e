/*
 * Builder for ItemListMessage3, seeded with its default instance; ItemListMessage3 returns this
 * class as its new builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemListMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public ItemListMessageBuilder2() {
        super(ItemListMessage3.DEFAULT_INSTANCE);
    }
}
