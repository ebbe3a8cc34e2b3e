package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field au), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class JadeSection extends FieldlessMessage {
    public static final JadeSection DEFAULT_INSTANCE;

    static {
        final JadeSection instance = new JadeSection();
        registerDefaultInstance(JadeSection.class, DEFAULT_INSTANCE = instance);
    }

    private JadeSection() {
    }

    @Override
    protected JadeSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected JadeSection newInstance() {
        return new JadeSection();
    }
}
