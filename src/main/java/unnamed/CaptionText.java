package unnamed;

/**
 * The caption text message held in a {@link CaptionPair}; readers fall back to its default
 * instance when the pair has none.
 * Not on the wire (numbers unknown): its field numbers appear nowhere in the tree, so its message
 * info lists no fields.
 */
public final class CaptionText extends FieldlessMessage {
    public static final CaptionText defaultInstance;

    static {
        final CaptionText instance = new CaptionText();
        registerDefaultInstance(CaptionText.class, defaultInstance = instance);
    }

    private CaptionText() {
    }

    @Override
    protected CaptionText defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected CaptionText newInstance() {
        return new CaptionText();
    }
}
