package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The unplugged filter-mode message.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields: nothing is read from or written to the wire, and callers get the class, its default
 * instance, builder (UnpluggedFilterModeMessageBuilder) and parser.
 */
public final class UnpluggedFilterModeMessage extends FieldlessMessage {
    public static final UnpluggedFilterModeMessage DEFAULT_INSTANCE;

    static {
        final UnpluggedFilterModeMessage defaultInstance = new UnpluggedFilterModeMessage();
        registerDefaultInstance(UnpluggedFilterModeMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private UnpluggedFilterModeMessage() {
    }

    @Override
    protected UnpluggedFilterModeMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected UnpluggedFilterModeMessage newInstance() {
        return new UnpluggedFilterModeMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new UnpluggedFilterModeMessageBuilder();
    }
}
