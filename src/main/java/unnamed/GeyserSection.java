package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ae), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class GeyserSection extends FieldlessMessage {
    public static final GeyserSection DEFAULT_INSTANCE;

    static {
        final GeyserSection instance = new GeyserSection();
        registerDefaultInstance(GeyserSection.class, DEFAULT_INSTANCE = instance);
    }

    private GeyserSection() {
    }

    @Override
    protected GeyserSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GeyserSection newInstance() {
        return new GeyserSection();
    }
}
