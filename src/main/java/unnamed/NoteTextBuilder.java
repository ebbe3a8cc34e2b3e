package unnamed;

/**
 * Builds NoteText messages, seeded from NoteText's shared default instance.
 */
public final class NoteTextBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public NoteTextBuilder() {
        super(NoteText.DEFAULT_INSTANCE);
    }
}
