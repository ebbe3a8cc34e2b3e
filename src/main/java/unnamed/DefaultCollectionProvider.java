package unnamed;

public final class DefaultCollectionProvider implements Provider2 {
    @Override
    public final Object get() {
        // Returns a new bwjx on every call and caches nothing.
        return new bwjx();
    }
}
