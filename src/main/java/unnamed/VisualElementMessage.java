package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The visual element message the account particle views log with: a type, a logging view type, a
 * primary VE type and a logging appearance, each with its presence bit in bitField0_.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): every field below is a plain Java field, not in the message
 * info, and toBuilder() does not copy them.
 */
public final class VisualElementMessage extends FieldlessMessage {
    public static final VisualElementMessage DEFAULT_INSTANCE;

    /**
     * Not on the wire: number unknown. Presence bits: 1 type_, 2 loggingViewType_, 8
     * loggingAppearance_, 0x20 primaryVeType_.
     */
    public int bitField0_;
    /** Not on the wire: number unknown. */
    public int type_;
    /** Not on the wire: number unknown. */
    public int loggingViewType_;
    /** Not on the wire: number unknown. */
    public int primaryVeType_;
    /** Not on the wire: number unknown. */
    public int loggingAppearance_;

    static {
        final VisualElementMessage defaultInstance = new VisualElementMessage();
        registerDefaultInstance(VisualElementMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private VisualElementMessage() {
    }

    @Override
    protected VisualElementMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected VisualElementMessage newInstance() {
        return new VisualElementMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new VisualElementMessageBuilder();
    }
}
