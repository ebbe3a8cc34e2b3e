package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SpoilerSubEntry, seeded from its shared default instance.
 */
public final class SpoilerSubEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public SpoilerSubEntryBuilder() {
        super(SpoilerSubEntry.DEFAULT_INSTANCE);
    }
}
