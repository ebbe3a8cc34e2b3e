package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field F), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class ArchSection extends FieldlessMessage {
    public static final ArchSection DEFAULT_INSTANCE;

    static {
        final ArchSection instance = new ArchSection();
        registerDefaultInstance(ArchSection.class, DEFAULT_INSTANCE = instance);
    }

    private ArchSection() {
    }

    @Override
    protected ArchSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ArchSection newInstance() {
        return new ArchSection();
    }
}
