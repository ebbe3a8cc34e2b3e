package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bJ), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class MagnoliaSection extends FieldlessMessage {
    public static final MagnoliaSection DEFAULT_INSTANCE;

    static {
        final MagnoliaSection instance = new MagnoliaSection();
        registerDefaultInstance(MagnoliaSection.class, DEFAULT_INSTANCE = instance);
    }

    private MagnoliaSection() {
    }

    @Override
    protected MagnoliaSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MagnoliaSection newInstance() {
        return new MagnoliaSection();
    }
}
