package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bH), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class LotusSection extends FieldlessMessage {
    public static final LotusSection DEFAULT_INSTANCE;

    static {
        final LotusSection instance = new LotusSection();
        registerDefaultInstance(LotusSection.class, DEFAULT_INSTANCE = instance);
    }

    private LotusSection() {
    }

    @Override
    protected LotusSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LotusSection newInstance() {
        return new LotusSection();
    }
}
