package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aD), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class CinderSection extends FieldlessMessage {
    public static final CinderSection DEFAULT_INSTANCE;

    static {
        final CinderSection instance = new CinderSection();
        registerDefaultInstance(CinderSection.class, DEFAULT_INSTANCE = instance);
    }

    private CinderSection() {
    }

    @Override
    protected CinderSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CinderSection newInstance() {
        return new CinderSection();
    }
}
