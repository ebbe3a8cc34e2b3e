/*
 * Creates a protobuf-lite builder for ItemListMessage messages, seeded from that type's shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ItemListMessageBuilder extends Builder implements MessageLiteOrBuilder
{
    public ItemListMessageBuilder() {
        super(ItemListMessage.DEFAULT_INSTANCE);
    }
}
