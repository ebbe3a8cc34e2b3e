package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ab), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class FoxSection extends FieldlessMessage {
    public static final FoxSection DEFAULT_INSTANCE;

    static {
        final FoxSection instance = new FoxSection();
        registerDefaultInstance(FoxSection.class, DEFAULT_INSTANCE = instance);
    }

    private FoxSection() {
    }

    @Override
    protected FoxSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FoxSection newInstance() {
        return new FoxSection();
    }
}
