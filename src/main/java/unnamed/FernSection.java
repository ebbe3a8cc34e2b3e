package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aW), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class FernSection extends FieldlessMessage {
    public static final FernSection DEFAULT_INSTANCE;

    static {
        final FernSection instance = new FernSection();
        registerDefaultInstance(FernSection.class, DEFAULT_INSTANCE = instance);
    }

    private FernSection() {
    }

    @Override
    protected FernSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FernSection newInstance() {
        return new FernSection();
    }
}
