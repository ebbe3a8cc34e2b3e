package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bC), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class LavaSection extends FieldlessMessage {
    public static final LavaSection DEFAULT_INSTANCE;

    static {
        final LavaSection instance = new LavaSection();
        registerDefaultInstance(LavaSection.class, DEFAULT_INSTANCE = instance);
    }

    private LavaSection() {
    }

    @Override
    protected LavaSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LavaSection newInstance() {
        return new LavaSection();
    }
}
