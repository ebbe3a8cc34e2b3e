package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bD), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class LemonSection extends FieldlessMessage {
    public static final LemonSection DEFAULT_INSTANCE;

    static {
        final LemonSection instance = new LemonSection();
        registerDefaultInstance(LemonSection.class, DEFAULT_INSTANCE = instance);
    }

    private LemonSection() {
    }

    @Override
    protected LemonSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LemonSection newInstance() {
        return new LemonSection();
    }
}
