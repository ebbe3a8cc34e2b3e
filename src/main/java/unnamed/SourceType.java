package unnamed;

/**
 * The message at ProviderSettings' oneof field 1 (the decompiled message info names it there, so it
 * is a message class). Its own field numbers appear nowhere in the tree, so its message info lists
 * no fields: a parsed value keeps them as unknown fields.
 */
public final class SourceType extends FieldlessMessage {
    public static final SourceType DEFAULT_INSTANCE;

    static {
        final SourceType defaultInstance = new SourceType();
        registerDefaultInstance(SourceType.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SourceType() {
    }

    @Override
    protected SourceType defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SourceType newInstance() {
        return new SourceType();
    }
}
