package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field Q), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class BirchSection extends FieldlessMessage {
    public static final BirchSection DEFAULT_INSTANCE;

    static {
        final BirchSection instance = new BirchSection();
        registerDefaultInstance(BirchSection.class, DEFAULT_INSTANCE = instance);
    }

    private BirchSection() {
    }

    @Override
    protected BirchSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BirchSection newInstance() {
        return new BirchSection();
    }
}
