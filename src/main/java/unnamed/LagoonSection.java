package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field az), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class LagoonSection extends FieldlessMessage {
    public static final LagoonSection DEFAULT_INSTANCE;

    static {
        final LagoonSection instance = new LagoonSection();
        registerDefaultInstance(LagoonSection.class, DEFAULT_INSTANCE = instance);
    }

    private LagoonSection() {
    }

    @Override
    protected LagoonSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LagoonSection newInstance() {
        return new LagoonSection();
    }
}
