package unnamed;

/**
 * Builder for IndexedEntry, always seeded from its shared default instance.
 */
public final class IndexedEntryBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public IndexedEntryBuilder() {
        super(IndexedEntry.DEFAULT_INSTANCE);
    }
}
