package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ac), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class FrostSection extends FieldlessMessage {
    public static final FrostSection DEFAULT_INSTANCE;

    static {
        final FrostSection instance = new FrostSection();
        registerDefaultInstance(FrostSection.class, DEFAULT_INSTANCE = instance);
    }

    private FrostSection() {
    }

    @Override
    protected FrostSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FrostSection newInstance() {
        return new FrostSection();
    }
}
