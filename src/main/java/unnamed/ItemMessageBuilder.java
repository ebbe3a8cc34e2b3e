package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Seeded from ItemMessage2's shared default instance, which runs its static registration first.
 */
public final class ItemMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public ItemMessageBuilder() {
        super(ItemMessage2.DEFAULT_INSTANCE);
    }
}
