package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field co), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class TundraSection extends FieldlessMessage {
    public static final TundraSection DEFAULT_INSTANCE;

    static {
        final TundraSection instance = new TundraSection();
        registerDefaultInstance(TundraSection.class, DEFAULT_INSTANCE = instance);
    }

    private TundraSection() {
    }

    @Override
    protected TundraSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TundraSection newInstance() {
        return new TundraSection();
    }
}
