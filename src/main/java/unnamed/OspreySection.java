package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ba), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class OspreySection extends FieldlessMessage {
    public static final OspreySection DEFAULT_INSTANCE;

    static {
        final OspreySection instance = new OspreySection();
        registerDefaultInstance(OspreySection.class, DEFAULT_INSTANCE = instance);
    }

    private OspreySection() {
    }

    @Override
    protected OspreySection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OspreySection newInstance() {
        return new OspreySection();
    }
}
