package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field S), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class BloomSection extends FieldlessMessage {
    public static final BloomSection DEFAULT_INSTANCE;

    static {
        final BloomSection instance = new BloomSection();
        registerDefaultInstance(BloomSection.class, DEFAULT_INSTANCE = instance);
    }

    private BloomSection() {
    }

    @Override
    protected BloomSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BloomSection newInstance() {
        return new BloomSection();
    }
}
