package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field H), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class AsterSection extends FieldlessMessage {
    public static final AsterSection DEFAULT_INSTANCE;

    static {
        final AsterSection instance = new AsterSection();
        registerDefaultInstance(AsterSection.class, DEFAULT_INSTANCE = instance);
    }

    private AsterSection() {
    }

    @Override
    protected AsterSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AsterSection newInstance() {
        return new AsterSection();
    }
}
