package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bV), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class OasisSection extends FieldlessMessage {
    public static final OasisSection DEFAULT_INSTANCE;

    static {
        final OasisSection instance = new OasisSection();
        registerDefaultInstance(OasisSection.class, DEFAULT_INSTANCE = instance);
    }

    private OasisSection() {
    }

    @Override
    protected OasisSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OasisSection newInstance() {
        return new OasisSection();
    }
}
