package unnamed;

public final class TypefaceFactoryProvider implements bugp {
    @Override
    public final Object get() {
        // Not cached: every call returns a new factory with an empty cache.
        return new TypefaceFactory();
    }
}
