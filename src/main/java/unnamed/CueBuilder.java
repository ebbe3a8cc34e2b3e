package unnamed;

public final class CueBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    /**
     * Builder seeded with the shared default Cue, so building starts empty.
     */
    public CueBuilder() {
        super(Cue.DEFAULT_INSTANCE);
    }
}
