package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field Y), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class CactusSection extends FieldlessMessage {
    public static final CactusSection DEFAULT_INSTANCE;

    static {
        final CactusSection instance = new CactusSection();
        registerDefaultInstance(CactusSection.class, DEFAULT_INSTANCE = instance);
    }

    private CactusSection() {
    }

    @Override
    protected CactusSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CactusSection newInstance() {
        return new CactusSection();
    }
}
