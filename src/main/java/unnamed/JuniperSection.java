package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aw), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class JuniperSection extends FieldlessMessage {
    public static final JuniperSection DEFAULT_INSTANCE;

    static {
        final JuniperSection instance = new JuniperSection();
        registerDefaultInstance(JuniperSection.class, DEFAULT_INSTANCE = instance);
    }

    private JuniperSection() {
    }

    @Override
    protected JuniperSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected JuniperSection newInstance() {
        return new JuniperSection();
    }
}
