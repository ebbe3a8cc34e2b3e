package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that starts from EntryList's default instance.
 */
public final class EntryListBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public EntryListBuilder() {
        super(Entry2ListMessage.DEFAULT_INSTANCE);
    }
}
