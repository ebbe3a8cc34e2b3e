package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bf), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class PineSection extends FieldlessMessage {
    public static final PineSection DEFAULT_INSTANCE;

    static {
        final PineSection instance = new PineSection();
        registerDefaultInstance(PineSection.class, DEFAULT_INSTANCE = instance);
    }

    private PineSection() {
    }

    @Override
    protected PineSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PineSection newInstance() {
        return new PineSection();
    }
}
