package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ah), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class GraniteSection extends FieldlessMessage {
    public static final GraniteSection DEFAULT_INSTANCE;

    static {
        final GraniteSection instance = new GraniteSection();
        registerDefaultInstance(GraniteSection.class, DEFAULT_INSTANCE = instance);
    }

    private GraniteSection() {
    }

    @Override
    protected GraniteSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GraniteSection newInstance() {
        return new GraniteSection();
    }
}
