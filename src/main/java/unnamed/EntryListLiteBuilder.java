/*
 * Builds EntryList2 messages, starting from its shared default instance, and adds no setters of
 * its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryListLiteBuilder extends
        GeneratedMessageLite.Builder
        implements
        MessageLiteOrBuilder {

    /**
     * Starts from the shared default EntryList2 instance.
     */
    public EntryListLiteBuilder() {
        super(EntryList2.DEFAULT_INSTANCE);
    }
}
