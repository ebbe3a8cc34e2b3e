package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ai), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class GroveSection extends FieldlessMessage {
    public static final GroveSection DEFAULT_INSTANCE;

    static {
        final GroveSection instance = new GroveSection();
        registerDefaultInstance(GroveSection.class, DEFAULT_INSTANCE = instance);
    }

    private GroveSection() {
    }

    @Override
    protected GroveSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GroveSection newInstance() {
        return new GroveSection();
    }
}
