package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for NestedEntry, seeded from its shared default instance.
 */
public final class NestedEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public NestedEntryBuilder() {
        super(NestedEntry.DEFAULT_INSTANCE);
    }
}
