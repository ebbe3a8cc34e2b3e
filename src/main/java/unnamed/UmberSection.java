package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field x), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class UmberSection extends FieldlessMessage {
    public static final UmberSection DEFAULT_INSTANCE;

    static {
        final UmberSection instance = new UmberSection();
        registerDefaultInstance(UmberSection.class, DEFAULT_INSTANCE = instance);
    }

    private UmberSection() {
    }

    @Override
    protected UmberSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected UmberSection newInstance() {
        return new UmberSection();
    }
}
