package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bq), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class RobinSection extends FieldlessMessage {
    public static final RobinSection DEFAULT_INSTANCE;

    static {
        final RobinSection instance = new RobinSection();
        registerDefaultInstance(RobinSection.class, DEFAULT_INSTANCE = instance);
    }

    private RobinSection() {
    }

    @Override
    protected RobinSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RobinSection newInstance() {
        return new RobinSection();
    }
}
