package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field p), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class NutmegSection extends FieldlessMessage {
    public static final NutmegSection DEFAULT_INSTANCE;

    static {
        final NutmegSection instance = new NutmegSection();
        registerDefaultInstance(NutmegSection.class, DEFAULT_INSTANCE = instance);
    }

    private NutmegSection() {
    }

    @Override
    protected NutmegSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NutmegSection newInstance() {
        return new NutmegSection();
    }
}
