package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for EntryValue, seeded from its shared default instance.
 */
public final class EntryValueBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public EntryValueBuilder() {
        super(EntryValue.DEFAULT_INSTANCE);
    }
}
