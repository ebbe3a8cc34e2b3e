package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cr), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class WalnutSection extends FieldlessMessage {
    public static final WalnutSection DEFAULT_INSTANCE;

    static {
        final WalnutSection instance = new WalnutSection();
        registerDefaultInstance(WalnutSection.class, DEFAULT_INSTANCE = instance);
    }

    private WalnutSection() {
    }

    @Override
    protected WalnutSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected WalnutSection newInstance() {
        return new WalnutSection();
    }
}
