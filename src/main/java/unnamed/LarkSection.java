package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field n), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class LarkSection extends FieldlessMessage {
    public static final LarkSection DEFAULT_INSTANCE;

    static {
        final LarkSection instance = new LarkSection();
        registerDefaultInstance(LarkSection.class, DEFAULT_INSTANCE = instance);
    }

    private LarkSection() {
    }

    @Override
    protected LarkSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LarkSection newInstance() {
        return new LarkSection();
    }
}
