package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bW), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class OliveSection extends FieldlessMessage {
    public static final OliveSection DEFAULT_INSTANCE;

    static {
        final OliveSection instance = new OliveSection();
        registerDefaultInstance(OliveSection.class, DEFAULT_INSTANCE = instance);
    }

    private OliveSection() {
    }

    @Override
    protected OliveSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OliveSection newInstance() {
        return new OliveSection();
    }
}
