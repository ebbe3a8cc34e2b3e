package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aE), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class CloverSection extends FieldlessMessage {
    public static final CloverSection DEFAULT_INSTANCE;

    static {
        final CloverSection instance = new CloverSection();
        registerDefaultInstance(CloverSection.class, DEFAULT_INSTANCE = instance);
    }

    private CloverSection() {
    }

    @Override
    protected CloverSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CloverSection newInstance() {
        return new CloverSection();
    }
}
