package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aJ), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class CottonSection extends FieldlessMessage {
    public static final CottonSection DEFAULT_INSTANCE;

    static {
        final CottonSection instance = new CottonSection();
        registerDefaultInstance(CottonSection.class, DEFAULT_INSTANCE = instance);
    }

    private CottonSection() {
    }

    @Override
    protected CottonSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CottonSection newInstance() {
        return new CottonSection();
    }
}
