package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bI), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class LynxSection extends FieldlessMessage {
    public static final LynxSection DEFAULT_INSTANCE;

    static {
        final LynxSection instance = new LynxSection();
        registerDefaultInstance(LynxSection.class, DEFAULT_INSTANCE = instance);
    }

    private LynxSection() {
    }

    @Override
    protected LynxSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LynxSection newInstance() {
        return new LynxSection();
    }
}
