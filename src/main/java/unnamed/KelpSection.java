package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ax), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class KelpSection extends FieldlessMessage {
    public static final KelpSection DEFAULT_INSTANCE;

    static {
        final KelpSection instance = new KelpSection();
        registerDefaultInstance(KelpSection.class, DEFAULT_INSTANCE = instance);
    }

    private KelpSection() {
    }

    @Override
    protected KelpSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected KelpSection newInstance() {
        return new KelpSection();
    }
}
