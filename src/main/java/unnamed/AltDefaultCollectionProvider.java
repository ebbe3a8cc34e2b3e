package unnamed;

public final class AltDefaultCollectionProvider implements Provider2 {
    @Override
    public final Object get() {
        // Returns a new DefaultCollection on every call and caches nothing.
        return new DefaultCollection();
    }
}
