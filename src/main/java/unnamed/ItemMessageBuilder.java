package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ItemMessage2; the superclass starts from ItemMessage2.DEFAULT_INSTANCE as its
 * template message.
 */
public final class ItemMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemMessageBuilder() {
        super(ItemMessage2.DEFAULT_INSTANCE);
    }
}
