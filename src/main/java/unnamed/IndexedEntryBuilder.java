package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for IndexedEntry, always seeded from its shared default instance.
 */
public final class IndexedEntryBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public IndexedEntryBuilder() {
        super(IndexedEntry.DEFAULT_INSTANCE);
    }
}
