package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field N), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class BaySection extends FieldlessMessage {
    public static final BaySection DEFAULT_INSTANCE;

    static {
        final BaySection instance = new BaySection();
        registerDefaultInstance(BaySection.class, DEFAULT_INSTANCE = instance);
    }

    private BaySection() {
    }

    @Override
    protected BaySection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BaySection newInstance() {
        return new BaySection();
    }
}
