package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field q), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class OrcaSection extends FieldlessMessage {
    public static final OrcaSection DEFAULT_INSTANCE;

    static {
        final OrcaSection instance = new OrcaSection();
        registerDefaultInstance(OrcaSection.class, DEFAULT_INSTANCE = instance);
    }

    private OrcaSection() {
    }

    @Override
    protected OrcaSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OrcaSection newInstance() {
        return new OrcaSection();
    }
}
