package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The visual-element message of interaction logging (the element a LoggedElement carries).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class VisualElementProto extends FieldlessMessage {
    public static final VisualElementProto DEFAULT_INSTANCE;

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
