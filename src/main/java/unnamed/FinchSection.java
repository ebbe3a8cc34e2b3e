package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aX), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class FinchSection extends FieldlessMessage {
    public static final FinchSection DEFAULT_INSTANCE;

    static {
        final FinchSection instance = new FinchSection();
        registerDefaultInstance(FinchSection.class, DEFAULT_INSTANCE = instance);
    }

    private FinchSection() {
    }

    @Override
    protected FinchSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FinchSection newInstance() {
        return new FinchSection();
    }
}
