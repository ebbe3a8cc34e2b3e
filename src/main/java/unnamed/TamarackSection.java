package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cg), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class TamarackSection extends FieldlessMessage {
    public static final TamarackSection DEFAULT_INSTANCE;

    static {
        final TamarackSection instance = new TamarackSection();
        registerDefaultInstance(TamarackSection.class, DEFAULT_INSTANCE = instance);
    }

    private TamarackSection() {
    }

    @Override
    protected TamarackSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TamarackSection newInstance() {
        return new TamarackSection();
    }
}
