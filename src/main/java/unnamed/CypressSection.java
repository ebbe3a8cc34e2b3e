package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aN), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class CypressSection extends FieldlessMessage {
    public static final CypressSection DEFAULT_INSTANCE;

    static {
        final CypressSection instance = new CypressSection();
        registerDefaultInstance(CypressSection.class, DEFAULT_INSTANCE = instance);
    }

    private CypressSection() {
    }

    @Override
    protected CypressSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CypressSection newInstance() {
        return new CypressSection();
    }
}
