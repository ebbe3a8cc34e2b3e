package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ch), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class ThistleSection extends FieldlessMessage {
    public static final ThistleSection DEFAULT_INSTANCE;

    static {
        final ThistleSection instance = new ThistleSection();
        registerDefaultInstance(ThistleSection.class, DEFAULT_INSTANCE = instance);
    }

    private ThistleSection() {
    }

    @Override
    protected ThistleSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ThistleSection newInstance() {
        return new ThistleSection();
    }
}
