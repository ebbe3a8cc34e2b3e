package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field L), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class BambooSection extends FieldlessMessage {
    public static final BambooSection DEFAULT_INSTANCE;

    static {
        final BambooSection instance = new BambooSection();
        registerDefaultInstance(BambooSection.class, DEFAULT_INSTANCE = instance);
    }

    private BambooSection() {
    }

    @Override
    protected BambooSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BambooSection newInstance() {
        return new BambooSection();
    }
}
