package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bP), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class MintSection extends FieldlessMessage {
    public static final MintSection DEFAULT_INSTANCE;

    static {
        final MintSection instance = new MintSection();
        registerDefaultInstance(MintSection.class, DEFAULT_INSTANCE = instance);
    }

    private MintSection() {
    }

    @Override
    protected MintSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MintSection newInstance() {
        return new MintSection();
    }
}
