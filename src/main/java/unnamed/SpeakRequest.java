package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

/**
 * The speak command, carried as extension 368511790 of the command message.
 * Not on the wire: numbers unknown. Its own field numbers appear nowhere in the tree, so its message info lists
 * no fields; failOnInterrupt, replyToTts and audioFocusHint are plain Java fields that stay at their defaults.
 */
public final class SpeakRequest extends FieldlessMessage {
    public static final SpeakRequest DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;

    /** Not on the wire: number unknown. Whether an interrupted utterance fails the command. */
    public boolean failOnInterrupt;
    /** Not on the wire: number unknown. Whether a reply command is sent once speaking ends. */
    public boolean replyToTts;
    /** Not on the wire: number unknown. Audio focus hint; 2 asks for transient focus. */
    public int audioFocusHint;

    static {
        final SpeakRequest defaultInstance = new SpeakRequest();
        registerDefaultInstance(SpeakRequest.class, DEFAULT_INSTANCE = defaultInstance);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                CommandOuterClass$Command.getDefaultInstance(),
                defaultInstance,
                defaultInstance,
                null,
                368511790,
                FieldType.MESSAGE,
                SpeakRequest.class);
    }

    private SpeakRequest() {
    }

    public static SpeakRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SpeakRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SpeakRequest newInstance() {
        return new SpeakRequest();
    }
}
