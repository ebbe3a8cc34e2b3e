package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field as), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class IslandSection extends FieldlessMessage {
    public static final IslandSection DEFAULT_INSTANCE;

    static {
        final IslandSection instance = new IslandSection();
        registerDefaultInstance(IslandSection.class, DEFAULT_INSTANCE = instance);
    }

    private IslandSection() {
    }

    @Override
    protected IslandSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected IslandSection newInstance() {
        return new IslandSection();
    }
}
