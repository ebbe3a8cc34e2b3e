package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cm), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class TopazSection extends FieldlessMessage {
    public static final TopazSection DEFAULT_INSTANCE;

    static {
        final TopazSection instance = new TopazSection();
        registerDefaultInstance(TopazSection.class, DEFAULT_INSTANCE = instance);
    }

    private TopazSection() {
    }

    @Override
    protected TopazSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TopazSection newInstance() {
        return new TopazSection();
    }
}
