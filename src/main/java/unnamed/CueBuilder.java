package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class CueBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    /**
     * Builder seeded with the shared default Cue, so building starts empty.
     */
    public CueBuilder() {
        super(Cue.DEFAULT_INSTANCE);
    }
}
