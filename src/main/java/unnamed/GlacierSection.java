package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ag), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class GlacierSection extends FieldlessMessage {
    public static final GlacierSection DEFAULT_INSTANCE;

    static {
        final GlacierSection instance = new GlacierSection();
        registerDefaultInstance(GlacierSection.class, DEFAULT_INSTANCE = instance);
    }

    private GlacierSection() {
    }

    @Override
    protected GlacierSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GlacierSection newInstance() {
        return new GlacierSection();
    }
}
