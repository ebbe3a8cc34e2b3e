package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bS), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class NectarSection extends FieldlessMessage {
    public static final NectarSection DEFAULT_INSTANCE;

    static {
        final NectarSection instance = new NectarSection();
        registerDefaultInstance(NectarSection.class, DEFAULT_INSTANCE = instance);
    }

    private NectarSection() {
    }

    @Override
    protected NectarSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NectarSection newInstance() {
        return new NectarSection();
    }
}
