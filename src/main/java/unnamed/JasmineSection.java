package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field l), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class JasmineSection extends FieldlessMessage {
    public static final JasmineSection DEFAULT_INSTANCE;

    static {
        final JasmineSection instance = new JasmineSection();
        registerDefaultInstance(JasmineSection.class, DEFAULT_INSTANCE = instance);
    }

    private JasmineSection() {
    }

    @Override
    protected JasmineSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected JasmineSection newInstance() {
        return new JasmineSection();
    }
}
