package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aC), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class CherrySection extends FieldlessMessage {
    public static final CherrySection DEFAULT_INSTANCE;

    static {
        final CherrySection instance = new CherrySection();
        registerDefaultInstance(CherrySection.class, DEFAULT_INSTANCE = instance);
    }

    private CherrySection() {
    }

    @Override
    protected CherrySection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CherrySection newInstance() {
        return new CherrySection();
    }
}
