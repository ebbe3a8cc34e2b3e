package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bl), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class RainSection extends FieldlessMessage {
    public static final RainSection DEFAULT_INSTANCE;

    static {
        final RainSection instance = new RainSection();
        registerDefaultInstance(RainSection.class, DEFAULT_INSTANCE = instance);
    }

    private RainSection() {
    }

    @Override
    protected RainSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RainSection newInstance() {
        return new RainSection();
    }
}
