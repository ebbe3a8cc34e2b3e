package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ay), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class KestrelSection extends FieldlessMessage {
    public static final KestrelSection DEFAULT_INSTANCE;

    static {
        final KestrelSection instance = new KestrelSection();
        registerDefaultInstance(KestrelSection.class, DEFAULT_INSTANCE = instance);
    }

    private KestrelSection() {
    }

    @Override
    protected KestrelSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected KestrelSection newInstance() {
        return new KestrelSection();
    }
}
