package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field av), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class JasperSection extends FieldlessMessage {
    public static final JasperSection DEFAULT_INSTANCE;

    static {
        final JasperSection instance = new JasperSection();
        registerDefaultInstance(JasperSection.class, DEFAULT_INSTANCE = instance);
    }

    private JasperSection() {
    }

    @Override
    protected JasperSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected JasperSection newInstance() {
        return new JasperSection();
    }
}
