package unnamed;

/**
 * A caption message pairing a caption entry with its text; the caption providers hand out its
 * text (or the text's default instance when unset).
 * Not on the wire (numbers unknown): its field numbers appear nowhere in the tree, so its message
 * info lists no fields and the field below is a plain Java field that stays at its default.
 */
public final class CaptionPair extends FieldlessMessage {
    public static final CaptionPair DEFAULT_INSTANCE;

    /** The caption text; null when unset. */
    public CaptionText text;

    static {
        final CaptionPair instance = new CaptionPair();
        registerDefaultInstance(CaptionPair.class, DEFAULT_INSTANCE = instance);
    }

    private CaptionPair() {
    }

    @Override
    protected CaptionPair defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CaptionPair newInstance() {
        return new CaptionPair();
    }
}
