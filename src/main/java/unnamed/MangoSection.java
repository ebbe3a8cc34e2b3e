package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field o), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class MangoSection extends FieldlessMessage {
    public static final MangoSection DEFAULT_INSTANCE;

    static {
        final MangoSection instance = new MangoSection();
        registerDefaultInstance(MangoSection.class, DEFAULT_INSTANCE = instance);
    }

    private MangoSection() {
    }

    @Override
    protected MangoSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MangoSection newInstance() {
        return new MangoSection();
    }
}
