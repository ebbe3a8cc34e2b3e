package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cj), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class ThunderSection extends FieldlessMessage {
    public static final ThunderSection DEFAULT_INSTANCE;

    static {
        final ThunderSection instance = new ThunderSection();
        registerDefaultInstance(ThunderSection.class, DEFAULT_INSTANCE = instance);
    }

    private ThunderSection() {
    }

    @Override
    protected ThunderSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ThunderSection newInstance() {
        return new ThunderSection();
    }
}
