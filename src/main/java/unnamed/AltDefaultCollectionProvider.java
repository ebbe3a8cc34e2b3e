package unnamed;

public final class AltDefaultCollectionProvider implements Provider2 {
    @Override
    public final Object get() {
        // Returns a new bwjx on every call and caches nothing.
        return new bwjx();
    }
}
