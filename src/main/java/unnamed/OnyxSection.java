package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bX), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class OnyxSection extends FieldlessMessage {
    public static final OnyxSection DEFAULT_INSTANCE;

    static {
        final OnyxSection instance = new OnyxSection();
        registerDefaultInstance(OnyxSection.class, DEFAULT_INSTANCE = instance);
    }

    private OnyxSection() {
    }

    @Override
    protected OnyxSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OnyxSection newInstance() {
        return new OnyxSection();
    }
}
