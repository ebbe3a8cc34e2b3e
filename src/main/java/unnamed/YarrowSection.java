package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cu), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class YarrowSection extends FieldlessMessage {
    public static final YarrowSection DEFAULT_INSTANCE;

    static {
        final YarrowSection instance = new YarrowSection();
        registerDefaultInstance(YarrowSection.class, DEFAULT_INSTANCE = instance);
    }

    private YarrowSection() {
    }

    @Override
    protected YarrowSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected YarrowSection newInstance() {
        return new YarrowSection();
    }
}
