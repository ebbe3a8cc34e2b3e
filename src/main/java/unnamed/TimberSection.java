package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cl), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class TimberSection extends FieldlessMessage {
    public static final TimberSection DEFAULT_INSTANCE;

    static {
        final TimberSection instance = new TimberSection();
        registerDefaultInstance(TimberSection.class, DEFAULT_INSTANCE = instance);
    }

    private TimberSection() {
    }

    @Override
    protected TimberSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TimberSection newInstance() {
        return new TimberSection();
    }
}
