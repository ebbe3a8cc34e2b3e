package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bo), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class RidgeSection extends FieldlessMessage {
    public static final RidgeSection DEFAULT_INSTANCE;

    static {
        final RidgeSection instance = new RidgeSection();
        registerDefaultInstance(RidgeSection.class, DEFAULT_INSTANCE = instance);
    }

    private RidgeSection() {
    }

    @Override
    protected RidgeSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RidgeSection newInstance() {
        return new RidgeSection();
    }
}
