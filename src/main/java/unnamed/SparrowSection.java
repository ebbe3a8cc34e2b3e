package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ca), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class SparrowSection extends FieldlessMessage {
    public static final SparrowSection DEFAULT_INSTANCE;

    static {
        final SparrowSection instance = new SparrowSection();
        registerDefaultInstance(SparrowSection.class, DEFAULT_INSTANCE = instance);
    }

    private SparrowSection() {
    }

    @Override
    protected SparrowSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SparrowSection newInstance() {
        return new SparrowSection();
    }
}
