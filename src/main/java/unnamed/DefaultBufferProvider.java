package unnamed;

public final class DefaultBufferProvider implements Provider2 {
    @Override
    public final Object get() {
        // Returns a new bwjr on every call and caches nothing.
        return new bwjr();
    }
}
