package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cn), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class TulipSection extends FieldlessMessage {
    public static final TulipSection DEFAULT_INSTANCE;

    static {
        final TulipSection instance = new TulipSection();
        registerDefaultInstance(TulipSection.class, DEFAULT_INSTANCE = instance);
    }

    private TulipSection() {
    }

    @Override
    protected TulipSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TulipSection newInstance() {
        return new TulipSection();
    }
}
