package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aj), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class GullSection extends FieldlessMessage {
    public static final GullSection DEFAULT_INSTANCE;

    static {
        final GullSection instance = new GullSection();
        registerDefaultInstance(GullSection.class, DEFAULT_INSTANCE = instance);
    }

    private GullSection() {
    }

    @Override
    protected GullSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GullSection newInstance() {
        return new GullSection();
    }
}
