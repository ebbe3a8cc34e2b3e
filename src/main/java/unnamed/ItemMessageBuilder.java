package unnamed;

/**
 * Seeded from ItemMessage2's shared default instance, which runs its static registration first.
 */
public final class ItemMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public ItemMessageBuilder() {
        super(ItemMessage2.DEFAULT_INSTANCE);
    }
}
