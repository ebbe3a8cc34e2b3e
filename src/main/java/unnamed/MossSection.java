package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bR), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class MossSection extends FieldlessMessage {
    public static final MossSection DEFAULT_INSTANCE;

    static {
        final MossSection instance = new MossSection();
        registerDefaultInstance(MossSection.class, DEFAULT_INSTANCE = instance);
    }

    private MossSection() {
    }

    @Override
    protected MossSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MossSection newInstance() {
        return new MossSection();
    }
}
