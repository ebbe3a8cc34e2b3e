package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field D), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class AnchorSection extends FieldlessMessage {
    public static final AnchorSection DEFAULT_INSTANCE;

    static {
        final AnchorSection instance = new AnchorSection();
        registerDefaultInstance(AnchorSection.class, DEFAULT_INSTANCE = instance);
    }

    private AnchorSection() {
    }

    @Override
    protected AnchorSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AnchorSection newInstance() {
        return new AnchorSection();
    }
}
