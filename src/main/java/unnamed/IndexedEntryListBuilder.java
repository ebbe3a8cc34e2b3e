/*
 * Builder for IndexedEntryList, seeded from its shared default instance;
 * IndexedEntryList.dynamicMethod returns one for ordinal 4.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IndexedEntryListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public IndexedEntryListBuilder() {
        super(IndexedEntryList.DEFAULT_INSTANCE);
    }
}
