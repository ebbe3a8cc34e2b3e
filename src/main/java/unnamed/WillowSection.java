package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cs), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class WillowSection extends FieldlessMessage {
    public static final WillowSection DEFAULT_INSTANCE;

    static {
        final WillowSection instance = new WillowSection();
        registerDefaultInstance(WillowSection.class, DEFAULT_INSTANCE = instance);
    }

    private WillowSection() {
    }

    @Override
    protected WillowSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected WillowSection newInstance() {
        return new WillowSection();
    }
}
