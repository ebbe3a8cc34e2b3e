package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field A), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class AcornSection extends FieldlessMessage {
    public static final AcornSection DEFAULT_INSTANCE;

    static {
        final AcornSection instance = new AcornSection();
        registerDefaultInstance(AcornSection.class, DEFAULT_INSTANCE = instance);
    }

    private AcornSection() {
    }

    @Override
    protected AcornSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AcornSection newInstance() {
        return new AcornSection();
    }
}
