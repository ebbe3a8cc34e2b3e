package unnamed;

/**
 * Provides the trace factory held by the wrapped provider.
 */
public final class TraceSectionSourceFactory implements Provider2 {
    public final InjectProvider inner;

    public TraceSectionSourceFactory(InjectProvider inner) {
        this.inner = inner;
    }

    @Override
    public final Object get() {
        // A value that is not a TraceFactory fails the cast.
        return (TraceFactory) inner.get();
    }
}
