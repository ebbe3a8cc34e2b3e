package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bg), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class PlumSection extends FieldlessMessage {
    public static final PlumSection DEFAULT_INSTANCE;

    static {
        final PlumSection instance = new PlumSection();
        registerDefaultInstance(PlumSection.class, DEFAULT_INSTANCE = instance);
    }

    private PlumSection() {
    }

    @Override
    protected PlumSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlumSection newInstance() {
        return new PlumSection();
    }
}
