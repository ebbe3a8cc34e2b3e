package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field T), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class BluffSection extends FieldlessMessage {
    public static final BluffSection DEFAULT_INSTANCE;

    static {
        final BluffSection instance = new BluffSection();
        registerDefaultInstance(BluffSection.class, DEFAULT_INSTANCE = instance);
    }

    private BluffSection() {
    }

    @Override
    protected BluffSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BluffSection newInstance() {
        return new BluffSection();
    }
}
