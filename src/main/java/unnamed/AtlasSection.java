package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field I), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class AtlasSection extends FieldlessMessage {
    public static final AtlasSection DEFAULT_INSTANCE;

    static {
        final AtlasSection instance = new AtlasSection();
        registerDefaultInstance(AtlasSection.class, DEFAULT_INSTANCE = instance);
    }

    private AtlasSection() {
    }

    @Override
    protected AtlasSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AtlasSection newInstance() {
        return new AtlasSection();
    }
}
