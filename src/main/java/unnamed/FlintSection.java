package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aZ), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class FlintSection extends FieldlessMessage {
    public static final FlintSection DEFAULT_INSTANCE;

    static {
        final FlintSection instance = new FlintSection();
        registerDefaultInstance(FlintSection.class, DEFAULT_INSTANCE = instance);
    }

    private FlintSection() {
    }

    @Override
    protected FlintSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FlintSection newInstance() {
        return new FlintSection();
    }
}
