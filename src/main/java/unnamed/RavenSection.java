package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bm), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class RavenSection extends FieldlessMessage {
    public static final RavenSection DEFAULT_INSTANCE;

    static {
        final RavenSection instance = new RavenSection();
        registerDefaultInstance(RavenSection.class, DEFAULT_INSTANCE = instance);
    }

    private RavenSection() {
    }

    @Override
    protected RavenSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RavenSection newInstance() {
        return new RavenSection();
    }
}
