package unnamed;

/**
 * The message at ProviderSettings' oneof field 2. Its own field numbers appear nowhere in the tree,
 * so its message info lists no fields: a parsed value keeps them as unknown fields.
 */
public final class Sample extends FieldlessMessage {
    public static final Sample DEFAULT_INSTANCE;

    static {
        final Sample defaultInstance = new Sample();
        registerDefaultInstance(Sample.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private Sample() {
    }

    @Override
    protected Sample defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Sample newInstance() {
        return new Sample();
    }
}
