package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for IndexedEntryList, always seeded from its shared default instance.
 */
public final class IndexedEntryListBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public IndexedEntryListBuilder() {
        super(IndexedEntryList.DEFAULT_INSTANCE);
    }
}
