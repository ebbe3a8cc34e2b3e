package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bB), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class LaurelSection extends FieldlessMessage {
    public static final LaurelSection DEFAULT_INSTANCE;

    static {
        final LaurelSection instance = new LaurelSection();
        registerDefaultInstance(LaurelSection.class, DEFAULT_INSTANCE = instance);
    }

    private LaurelSection() {
    }

    @Override
    protected LaurelSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LaurelSection newInstance() {
        return new LaurelSection();
    }
}
