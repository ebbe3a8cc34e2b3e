package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bY), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class OpalSection extends FieldlessMessage {
    public static final OpalSection DEFAULT_INSTANCE;

    static {
        final OpalSection instance = new OpalSection();
        registerDefaultInstance(OpalSection.class, DEFAULT_INSTANCE = instance);
    }

    private OpalSection() {
    }

    @Override
    protected OpalSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OpalSection newInstance() {
        return new OpalSection();
    }
}
