package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field W), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class BreezeSection extends FieldlessMessage {
    public static final BreezeSection DEFAULT_INSTANCE;

    static {
        final BreezeSection instance = new BreezeSection();
        registerDefaultInstance(BreezeSection.class, DEFAULT_INSTANCE = instance);
    }

    private BreezeSection() {
    }

    @Override
    protected BreezeSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BreezeSection newInstance() {
        return new BreezeSection();
    }
}
