package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field u), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class RowanSection extends FieldlessMessage {
    public static final RowanSection DEFAULT_INSTANCE;

    static {
        final RowanSection instance = new RowanSection();
        registerDefaultInstance(RowanSection.class, DEFAULT_INSTANCE = instance);
    }

    private RowanSection() {
    }

    @Override
    protected RowanSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RowanSection newInstance() {
        return new RowanSection();
    }
}
