package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aV), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class EmberSection extends FieldlessMessage {
    public static final EmberSection DEFAULT_INSTANCE;

    static {
        final EmberSection instance = new EmberSection();
        registerDefaultInstance(EmberSection.class, DEFAULT_INSTANCE = instance);
    }

    private EmberSection() {
    }

    @Override
    protected EmberSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EmberSection newInstance() {
        return new EmberSection();
    }
}
