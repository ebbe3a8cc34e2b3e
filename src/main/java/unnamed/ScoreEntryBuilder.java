package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ScoreEntry, seeded from its shared default instance.
 */
public final class ScoreEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ScoreEntryBuilder() {
        super(ScoreEntry.DEFAULT_INSTANCE);
    }
}
