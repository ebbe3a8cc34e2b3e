package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bw), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class SapphireSection extends FieldlessMessage {
    public static final SapphireSection DEFAULT_INSTANCE;

    static {
        final SapphireSection instance = new SapphireSection();
        registerDefaultInstance(SapphireSection.class, DEFAULT_INSTANCE = instance);
    }

    private SapphireSection() {
    }

    @Override
    protected SapphireSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SapphireSection newInstance() {
        return new SapphireSection();
    }
}
