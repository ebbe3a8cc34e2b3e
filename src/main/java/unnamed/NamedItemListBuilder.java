package unnamed;

/**
 * Builder for NamedItemList, always seeded from its shared default instance.
 */
public final class NamedItemListBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public NamedItemListBuilder() {
        super(NamedItemList.DEFAULT_INSTANCE);
    }
}
