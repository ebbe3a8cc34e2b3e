package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The message held in field 16 of ConfigMessage4. Its own field numbers appear nowhere in the tree, so its
 * message info lists no fields: nothing is read from or written to the wire, and callers get the class,
 * its default instance, builder and parser.
 */
public final class LayoutMessage extends FieldlessMessage {
    public static final LayoutMessage DEFAULT_INSTANCE;

    static {
        final LayoutMessage defaultInstance = new LayoutMessage();
        registerDefaultInstance(LayoutMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LayoutMessage() {
    }

    public static LayoutMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LayoutMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LayoutMessage newInstance() {
        return new LayoutMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new LayoutMessageBuilder();
    }
}
