/*
 * Gives NoteText messages a builder that starts from NoteText's shared default instance, so fields
 * begin unset.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NoteTextBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NoteTextBuilder() {
        super(NoteText.DEFAULT_INSTANCE);
    }
}
