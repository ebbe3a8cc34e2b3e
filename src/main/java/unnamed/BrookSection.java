package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field X), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class BrookSection extends FieldlessMessage {
    public static final BrookSection DEFAULT_INSTANCE;

    static {
        final BrookSection instance = new BrookSection();
        registerDefaultInstance(BrookSection.class, DEFAULT_INSTANCE = instance);
    }

    private BrookSection() {
    }

    @Override
    protected BrookSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BrookSection newInstance() {
        return new BrookSection();
    }
}
