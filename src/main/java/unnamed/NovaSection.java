package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bT), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class NovaSection extends FieldlessMessage {
    public static final NovaSection DEFAULT_INSTANCE;

    static {
        final NovaSection instance = new NovaSection();
        registerDefaultInstance(NovaSection.class, DEFAULT_INSTANCE = instance);
    }

    private NovaSection() {
    }

    @Override
    protected NovaSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NovaSection newInstance() {
        return new NovaSection();
    }
}
