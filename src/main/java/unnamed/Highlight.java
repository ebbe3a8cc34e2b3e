package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A highlight message: the highlight repository keeps one per key and emits each one put (putHighlight).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): key, value and their presence bits. They are plain Java fields, not in the
 * message info; HighlightBuilder sets them.
 */
public final class Highlight extends FieldlessMessage {
    public static final Highlight DEFAULT_INSTANCE;

    /** Not on the wire: presence bits (1 key, 4 value). */
    public int bitField0_;

    /** Not on the wire: number unknown. */
    public String key = "";

    /** Not on the wire: number unknown. */
    public float value;

    static {
        final Highlight instance = new Highlight();
        registerDefaultInstance(Highlight.class, DEFAULT_INSTANCE = instance);
    }

    private Highlight() {
    }

    public static Highlight getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Highlight defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Highlight newInstance() {
        return new Highlight();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new HighlightBuilder();
    }
}
