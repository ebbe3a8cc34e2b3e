package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field v), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class SorrelSection extends FieldlessMessage {
    public static final SorrelSection DEFAULT_INSTANCE;

    static {
        final SorrelSection instance = new SorrelSection();
        registerDefaultInstance(SorrelSection.class, DEFAULT_INSTANCE = instance);
    }

    private SorrelSection() {
    }

    @Override
    protected SorrelSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SorrelSection newInstance() {
        return new SorrelSection();
    }
}
