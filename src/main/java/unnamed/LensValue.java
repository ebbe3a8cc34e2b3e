package unnamed;

/**
 * The value a lens state holder hands out (LensStateHolder.getValue/setValue), kept in
 * LensStateData.value.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: callers get the
 * class, its default instance, builder and parser.
 */
public final class LensValue extends FieldlessMessage {
    public static final LensValue DEFAULT_INSTANCE;

    static {
        final LensValue defaultInstance = new LensValue();
        registerDefaultInstance(LensValue.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LensValue() {
    }

    @Override
    protected LensValue defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LensValue newInstance() {
        return new LensValue();
    }
}
