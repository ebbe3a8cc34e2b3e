package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field B), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class AlderSection extends FieldlessMessage {
    public static final AlderSection DEFAULT_INSTANCE;

    static {
        final AlderSection instance = new AlderSection();
        registerDefaultInstance(AlderSection.class, DEFAULT_INSTANCE = instance);
    }

    private AlderSection() {
    }

    @Override
    protected AlderSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AlderSection newInstance() {
        return new AlderSection();
    }
}
