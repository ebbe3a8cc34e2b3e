package unnamed;

/**
 * Builder for IndexedEntryList, always seeded from its shared default instance.
 */
public final class IndexedEntryListBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public IndexedEntryListBuilder() {
        super(IndexedEntryList.DEFAULT_INSTANCE);
    }
}
