package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cv), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class YewSection extends FieldlessMessage {
    public static final YewSection DEFAULT_INSTANCE;

    static {
        final YewSection instance = new YewSection();
        registerDefaultInstance(YewSection.class, DEFAULT_INSTANCE = instance);
    }

    private YewSection() {
    }

    @Override
    protected YewSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected YewSection newInstance() {
        return new YewSection();
    }
}
