package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds NoteText messages, seeded from NoteText's shared default instance.
 */
public final class NoteTextBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public NoteTextBuilder() {
        super(NoteText.DEFAULT_INSTANCE);
    }
}
