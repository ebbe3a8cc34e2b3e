package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field t), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class QuailSection extends FieldlessMessage {
    public static final QuailSection DEFAULT_INSTANCE;

    static {
        final QuailSection instance = new QuailSection();
        registerDefaultInstance(QuailSection.class, DEFAULT_INSTANCE = instance);
    }

    private QuailSection() {
    }

    @Override
    protected QuailSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected QuailSection newInstance() {
        return new QuailSection();
    }
}
