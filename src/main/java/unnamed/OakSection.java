package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bU), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class OakSection extends FieldlessMessage {
    public static final OakSection DEFAULT_INSTANCE;

    static {
        final OakSection instance = new OakSection();
        registerDefaultInstance(OakSection.class, DEFAULT_INSTANCE = instance);
    }

    private OakSection() {
    }

    @Override
    protected OakSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OakSection newInstance() {
        return new OakSection();
    }
}
