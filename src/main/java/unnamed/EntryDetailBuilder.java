package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for EntryDetail, seeded from its shared default instance.
 */
public final class EntryDetailBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public EntryDetailBuilder() {
        super(EntryDetail.DEFAULT_INSTANCE);
    }
}
