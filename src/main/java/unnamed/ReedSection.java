package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bn), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class ReedSection extends FieldlessMessage {
    public static final ReedSection DEFAULT_INSTANCE;

    static {
        final ReedSection instance = new ReedSection();
        registerDefaultInstance(ReedSection.class, DEFAULT_INSTANCE = instance);
    }

    private ReedSection() {
    }

    @Override
    protected ReedSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ReedSection newInstance() {
        return new ReedSection();
    }
}
