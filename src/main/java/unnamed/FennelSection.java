package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field h), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class FennelSection extends FieldlessMessage {
    public static final FennelSection DEFAULT_INSTANCE;

    static {
        final FennelSection instance = new FennelSection();
        registerDefaultInstance(FennelSection.class, DEFAULT_INSTANCE = instance);
    }

    private FennelSection() {
    }

    @Override
    protected FennelSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FennelSection newInstance() {
        return new FennelSection();
    }
}
