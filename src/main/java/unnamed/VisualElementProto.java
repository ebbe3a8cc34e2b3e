package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * The visual-element message of interaction logging (the element a LoggedElement carries).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): bitField, elementId, veCounter, veIndex, children, childCount_. They are plain fields, which FieldlessMessage
 * copies, merges and compares.
 */
public final class VisualElementProto extends FieldlessMessage {
    public static final VisualElementProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits (2: elementId, 4: veCounter, 8: veIndex). */
    public int bitField;
    /** Not on the wire: number unknown. The element's type id (VisualElementRef.id). */
    public int elementId;
    /** Not on the wire: number unknown. */
    public int veCounter;
    /** Not on the wire: number unknown. */
    public int veIndex;
    /**
     * Not on the wire: number unknown. InteractionLoggingScreen ignores an element whose children
     * is empty and whose childCount_ is at most 0.
     */
    public Internal.ProtobufList children = emptyProtobufList();
    /** Not on the wire: number unknown. */
    public int childCount_;

    static {
        final VisualElementProto defaultInstance = new VisualElementProto();
        registerDefaultInstance(VisualElementProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private VisualElementProto() {
    }

    public static VisualElementProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected VisualElementProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected VisualElementProto newInstance() {
        return new VisualElementProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new LoggingEventBuilder();
    }
}
