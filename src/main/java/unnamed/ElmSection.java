package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aU), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class ElmSection extends FieldlessMessage {
    public static final ElmSection DEFAULT_INSTANCE;

    static {
        final ElmSection instance = new ElmSection();
        registerDefaultInstance(ElmSection.class, DEFAULT_INSTANCE = instance);
    }

    private ElmSection() {
    }

    @Override
    protected ElmSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ElmSection newInstance() {
        return new ElmSection();
    }
}
