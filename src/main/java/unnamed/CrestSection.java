package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aM), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class CrestSection extends FieldlessMessage {
    public static final CrestSection DEFAULT_INSTANCE;

    static {
        final CrestSection instance = new CrestSection();
        registerDefaultInstance(CrestSection.class, DEFAULT_INSTANCE = instance);
    }

    private CrestSection() {
    }

    @Override
    protected CrestSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CrestSection newInstance() {
        return new CrestSection();
    }
}
