package unnamed;

public final class DefaultBufferProvider implements Provider2 {
    @Override
    public final Object get() {
        // A new buffer on every call, so no two callers share one.
        return new DefaultBuffer();
    }
}
