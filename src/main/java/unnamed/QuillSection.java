package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bk), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class QuillSection extends FieldlessMessage {
    public static final QuillSection DEFAULT_INSTANCE;

    static {
        final QuillSection instance = new QuillSection();
        registerDefaultInstance(QuillSection.class, DEFAULT_INSTANCE = instance);
    }

    private QuillSection() {
    }

    @Override
    protected QuillSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected QuillSection newInstance() {
        return new QuillSection();
    }
}
