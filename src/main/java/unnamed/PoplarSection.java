package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bh), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class PoplarSection extends FieldlessMessage {
    public static final PoplarSection DEFAULT_INSTANCE;

    static {
        final PoplarSection instance = new PoplarSection();
        registerDefaultInstance(PoplarSection.class, DEFAULT_INSTANCE = instance);
    }

    private PoplarSection() {
    }

    @Override
    protected PoplarSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PoplarSection newInstance() {
        return new PoplarSection();
    }
}
