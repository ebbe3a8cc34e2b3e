/*
 * Builder for IndexedEntry, seeded from its shared default instance; IndexedEntry.dynamicMethod
 * returns one for ordinal 4.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IndexedEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public IndexedEntryBuilder() {
        super(IndexedEntry.DEFAULT_INSTANCE);
    }
}
